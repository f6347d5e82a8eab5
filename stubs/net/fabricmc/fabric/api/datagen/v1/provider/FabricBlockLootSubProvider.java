// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import standin.Json;

public abstract class FabricBlockLootSubProvider implements net.minecraft.data.DataProvider {
    private final FabricPackOutput output;
    private final Map<Identifier, LootTable> tables = new LinkedHashMap<>();
    protected FabricBlockLootSubProvider(FabricPackOutput output, java.util.concurrent.CompletableFuture<net.minecraft.core.HolderLookup.Provider> registries) { this.output = output; }
    public abstract void generate();

    protected void add(net.minecraft.world.level.block.Block block, LootTable.Builder table) {
        Identifier id = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(block);
        tables.put(Identifier.fromNamespaceAndPath(id.namespace(), "blocks/" + id.getPath()), table);
    }

    protected LootItemCondition.Builder hasShears() { return new LootItemCondition.Builder("condition", "minecraft:match_tool", "predicate", new Json("items", "minecraft:shears")); }

    protected LootTable.Builder createShearsOnlyDrop(ItemLike item) {
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders.exactly(1)).when(hasShears()).add(LootItem.lootTableItem(item)));
    }

    /**
     * Always adds explosion decay and ignores the item, while vanilla skips decay for its
     * explosion-resistant items.
     */
    protected <T extends UniformContainerBase.Builder<?>> T applyExplosionDecay(ItemLike item, T entry) { entry.apply(new Json("function", "minecraft:explosion_decay")); return entry; }
    public void run() { generate(); output.write("data", "loot_table", tables); }
}
