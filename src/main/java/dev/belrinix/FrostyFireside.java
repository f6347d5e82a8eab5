/*
 * Shared helpers: identifiers in the mod's namespace, and a loot pool that adds a snowy plant to
 * village chest loot.
 */
package dev.belrinix;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

/** Shared content identifiers and loot helpers. */
public final class FrostyFireside {
    /**
     * Older namespace, used by the config loader to find a legacy config file to copy over.
     */
    static final String LEGACY_MOD_ID = "wintermod";

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(ModIdentity.MOD_ID, path);
    }

    /**
     * One roll that passes with a 2% chance and then gives 1 to 3 of the given plant, so most
     * chests gain nothing from this pool.
     */
    public static LootPool.Builder villagePlantPool(Item plant) {
        return LootPool.lootPool()
                .setRolls(ContextIntProviders.exactly(1))
                .when(LootItemRandomChanceCondition.randomChance(0.02F))
                .add(
                        LootItem.lootTableItem(plant)
                                .apply(SetItemCountFunction.setCount(ContextIntProviders.between(1, 3)))
                );
    }
}
