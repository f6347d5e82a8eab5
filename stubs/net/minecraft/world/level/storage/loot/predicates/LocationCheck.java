// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

public final class LocationCheck {
    public static LootItemCondition.Builder checkLocation(net.minecraft.advancements.predicates.LocationPredicate.Builder predicate, net.minecraft.core.Direction offset) {
        return new LootItemCondition.Builder("condition", "minecraft:location_check", "predicate", predicate, "offset", offset);
    }
}
