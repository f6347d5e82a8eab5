// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

public record Ingredient(String item) {
    public static Ingredient of(net.minecraft.world.level.ItemLike item) { return new Ingredient(standin.Json.id(item)); }
}
