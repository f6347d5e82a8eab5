// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.predicates.ItemPredicate;

public final class MatchTool {
    public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder predicate) {
        return new LootItemCondition.Builder("condition", "minecraft:match_tool", "predicate", predicate);
    }
}
