// Stand-in for Fabric API: writes tag files.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricTagsProvider<T> implements DataProvider {
    private final FabricPackOutput output;
    private final ResourceKey<? extends Registry<T>> registry;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<Identifier, FabricTagBuilder<T>> tags = new LinkedHashMap<>();

    protected FabricTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registry = registry;
        this.registries = registries;
    }

    protected abstract void addTags(HolderLookup.Provider registries);
    protected FabricTagBuilder<T> builder(TagKey<T> tag) { return tags.computeIfAbsent(tag.location(), location -> new FabricTagBuilder<>()); }

    @Override
    public void run() throws IOException {
        addTags(registries.join());
        output.write("data", "tags/" + registry.location().getPath(), tags);
    }

    public static final class FabricTagBuilder<T> {
        private final List<String> values = new ArrayList<>();

        @SafeVarargs
        public final FabricTagBuilder<T> add(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) values.add(key.location().toString());
            return this;
        }
    }

    public abstract static class BlockTagsProvider extends FabricTagsProvider<Block> {
        protected BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            super(output, Registries.BLOCK, registries);
        }
    }

    public abstract static class ItemTagsProvider extends FabricTagsProvider<Item> {
        protected ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            super(output, Registries.ITEM, registries);
        }
    }
}
