// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public abstract class FabricTagsProvider<T> implements net.minecraft.data.DataProvider {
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
    protected FabricTagBuilder<T> builder(net.minecraft.tags.TagKey<T> tag) { return tags.computeIfAbsent(tag.location(), location -> new FabricTagBuilder<>(new ArrayList<>())); }
    public void run() { addTags(registries.join()); output.write("data", "tags/" + registry.location().getPath(), tags); }

    public record FabricTagBuilder<T>(List<String> values) {

        @SafeVarargs
        public final FabricTagBuilder<T> add(ResourceKey<T>... keys) { for (ResourceKey<T> key : keys) values.add(key.location().toString()); return this; }
    }

    public abstract static class BlockTagsProvider extends FabricTagsProvider<net.minecraft.world.level.block.Block> {
        protected BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { super(output, Registries.BLOCK, registries); }
    }

    public abstract static class ItemTagsProvider extends FabricTagsProvider<net.minecraft.world.item.Item> {
        protected ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { super(output, Registries.ITEM, registries); }
    }
}
