// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

public final class LootItemRandomChanceCondition {
    public static LootItemCondition.Builder randomChance(float chance) { return new LootItemCondition.Builder("condition", "minecraft:random_chance", "chance", chance); }
}
