// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.predicates.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public final class MatchBlock {
    public static LootItemCondition.Builder blockMatches(HolderLookup.RegistryLookup<Block> blocks, Block block, StatePropertiesPredicate.Builder properties) {
        return new LootItemCondition.Builder("condition", "minecraft:block_state_property",
                "block", BuiltInRegistries.BLOCK.getKey(block).toString(), "properties", properties);
    }
}
