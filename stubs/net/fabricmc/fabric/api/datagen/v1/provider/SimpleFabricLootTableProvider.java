// Stand-in for Fabric API: writes loot tables of one type.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class SimpleFabricLootTableProvider implements DataProvider {
    private final FabricPackOutput output;
    private final String type;

    protected SimpleFabricLootTableProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries, String type) {
        this.output = output;
        this.type = type;
    }

    public abstract void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output);

    @Override
    public void run() throws IOException {
        Map<Identifier, LootTable> tables = new LinkedHashMap<>();
        generate((key, table) -> {
            table.put("type", type);
            tables.put(key.location(), table);
        });
        output.write("data", "loot_table", tables);
    }
}
