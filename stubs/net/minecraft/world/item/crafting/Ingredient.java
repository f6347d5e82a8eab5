// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;
import standin.Json;

public record Ingredient(String item) {
    public static Ingredient of(ItemLike item) { return new Ingredient(Json.id(item)); }
}
