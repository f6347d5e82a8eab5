// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

public final class MatchTool {
    public static LootItemCondition.Builder toolMatches(net.minecraft.advancements.predicates.ItemPredicate.Builder predicate) {
        return new LootItemCondition.Builder("condition", "minecraft:match_tool", "predicate", predicate);
    }
}
