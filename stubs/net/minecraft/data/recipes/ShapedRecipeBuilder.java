// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;
import standin.Json;

public class ShapedRecipeBuilder extends Json implements Recipe<Object> {
    private final ItemLike result;

    ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count, Ingredient input, String... pattern) {
        super("type", "minecraft:crafting_shaped", "category", category, "pattern", java.util.List.of(pattern),
                "key", new Json("#", input), "result", new Json("id", id(result), "count", count));
        this.result = result;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Json criterion) { append("unlocked_by", new Json(name, criterion)); return this; }

    /**
     * Saves even with no unlock criterion, unlike Minecraft, which throws when none was given.
     */
    public void save(net.minecraft.data.worldgen.BootstrapContext<Recipe<?>> output) {
        output.register(net.minecraft.resources.ResourceKey.create(Registries.RECIPE, BuiltInRegistries.ITEM.getKey(result.asItem())), this);
    }
}
