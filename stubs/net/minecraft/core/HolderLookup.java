// Stand-in for Minecraft.
package net.minecraft.core;

public final class HolderLookup {
    public static class Provider {
        /**
         * Any registry key gives an empty lookup here, unlike Minecraft, which throws for an
         * unknown registry.
         */
        public <T> RegistryLookup<T> lookupOrThrow(net.minecraft.resources.ResourceKey<? extends Registry<? extends T>> registry) { return new RegistryLookup<>(); }
    }

    public static class RegistryLookup<T> { }
}
