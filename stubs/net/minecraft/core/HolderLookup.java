// Stand-in for Minecraft: registry lookups that data generation passes on.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public final class HolderLookup {
    public static class Provider {
        public <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) { return new RegistryLookup<>(); }
    }

    public static class RegistryLookup<T> {
    }
}
