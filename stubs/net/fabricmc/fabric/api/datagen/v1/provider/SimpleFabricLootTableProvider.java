// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class SimpleFabricLootTableProvider implements net.minecraft.data.DataProvider {
    private final FabricPackOutput output;
    private final String type;

    /**
     * The registries future is never read here, unlike Fabric API, which waits for it before
     * generating tables.
     */
    protected SimpleFabricLootTableProvider(FabricPackOutput output, java.util.concurrent.CompletableFuture<net.minecraft.core.HolderLookup.Provider> registries, String type) {
        this.output = output;
        this.type = type;
    }

    public abstract void generate(java.util.function.BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output);
    public void run() {
        Map<Identifier, LootTable> tables = new LinkedHashMap<>();
        generate((key, table) -> { table.put("type", type); tables.put(key.location(), table); });
        output.write("data", "loot_table", tables);
    }
}
