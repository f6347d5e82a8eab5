// Stand-in for Minecraft: a shaped recipe as plain JSON data.
package net.minecraft.data.recipes;

import java.util.List;

import net.minecraft.core.registries.*;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;
import standin.Json;

public class ShapedRecipeBuilder extends Json implements Recipe<Object> {
    private final ItemLike result;

    ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count, Ingredient input, String... pattern) {
        super("type", "minecraft:crafting_shaped", "category", category, "pattern", List.of(pattern),
                "key", new Json("#", input), "result", new Json("id", id(result), "count", count));
        this.result = result;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Json criterion) {
        append("unlocked_by", new Json(name, criterion));
        return this;
    }

    public void save(BootstrapContext<Recipe<?>> output) {
        output.register(ResourceKey.create(Registries.RECIPE, BuiltInRegistries.ITEM.getKey(result.asItem())), this);
    }
}
