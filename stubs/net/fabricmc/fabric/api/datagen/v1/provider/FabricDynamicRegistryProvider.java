// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public abstract class FabricDynamicRegistryProvider implements net.minecraft.data.DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    protected FabricDynamicRegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; this.registries = registries; }
    protected abstract void configure(HolderLookup.Provider registries, Entries entries);
    public void run() {
        Entries entries = new Entries();
        configure(registries.join(), entries);
        // Values go through Gson here, while Fabric API encodes them with each registry's codec.
        entries.byRegistry.forEach((registry, files) -> output.write("data", registry.getPath(), files));
    }

    public static final class Entries {
        private final Map<Identifier, Map<Identifier, Object>> byRegistry = new LinkedHashMap<>();

        public <T> Holder<T> add(ResourceKey<T> key, T value) {
            byRegistry.computeIfAbsent(key.registry(), registry -> new LinkedHashMap<>()).put(key.location(), value);
            return new Holder.Reference<>(key, value);
        }
    }
}
