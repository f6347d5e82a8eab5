// Stand-in for Fabric API: writes entries of data pack registries.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.*;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.*;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    protected FabricDynamicRegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void configure(HolderLookup.Provider registries, Entries entries);

    @Override
    public void run() throws IOException {
        Entries entries = new Entries();
        configure(registries.join(), entries);
        for (Map.Entry<Identifier, Map<Identifier, Object>> registry : entries.byRegistry.entrySet()) {
            output.write("data", registry.getKey().getPath(), registry.getValue());
        }
    }

    public static final class Entries {
        private final Map<Identifier, Map<Identifier, Object>> byRegistry = new LinkedHashMap<>();

        public <T> Holder<T> add(ResourceKey<T> key, T value) {
            byRegistry.computeIfAbsent(key.registry(), registry -> new LinkedHashMap<>()).put(key.location(), value);
            return new Holder<>(key, value);
        }
    }
}
