// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.predicates.LocationPredicate;
import net.minecraft.core.Direction;

public final class LocationCheck {
    public static LootItemCondition.Builder checkLocation(LocationPredicate.Builder predicate, Direction offset) {
        return new LootItemCondition.Builder("condition", "minecraft:location_check", "predicate", predicate, "offset", offset);
    }
}
