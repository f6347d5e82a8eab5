// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;
import standin.Json;

public abstract class RecipeProvider {
    protected final BootstrapContext<Recipe<?>> output;
    protected RecipeProvider(BootstrapContext<Recipe<?>> recipes, BootstrapContext<net.minecraft.advancements.Advancement> advancements) { this.output = recipes; }
    public abstract void buildRecipes();
    protected static String getHasName(ItemLike item) { return "has_" + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }
    protected Json has(ItemLike item) { return new Json("trigger", "minecraft:inventory_changed", "items", Json.id(item)); }
    protected ShapedRecipeBuilder slabBuilder(RecipeCategory category, ItemLike result, Ingredient input) { return new ShapedRecipeBuilder(category, result, 6, input, "###"); }

    protected ShapedRecipeBuilder stairBuilder(ItemLike result, Ingredient input) {
        return new ShapedRecipeBuilder(RecipeCategory.BUILDING_BLOCKS, result, 4, input, "#  ", "## ", "###");
    }

    protected ShapedRecipeBuilder wallBuilder(RecipeCategory category, ItemLike result, Ingredient input) { return new ShapedRecipeBuilder(category, result, 6, input, "###", "###"); }
}
