// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.block.Block;

public final class MatchBlock {
    public static LootItemCondition.Builder blockMatches(net.minecraft.core.HolderLookup.RegistryLookup<Block> blocks, Block block, net.minecraft.advancements.predicates.StatePropertiesPredicate.Builder properties) {
        return new LootItemCondition.Builder("condition", "minecraft:block_state_property",
                "block", net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(block).toString(), "properties", properties);
    }
}
