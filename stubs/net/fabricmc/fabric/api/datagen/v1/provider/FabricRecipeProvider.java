// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.item.crafting.Recipe;

public abstract class FabricRecipeProvider implements net.minecraft.data.DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    protected FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; this.registries = registries; }
    protected abstract net.minecraft.data.recipes.RecipeProvider createRecipeProvider(HolderLookup.Provider registries, BootstrapContext<Recipe<?>> recipes, BootstrapContext<net.minecraft.advancements.Advancement> advancements);
    public void run() {
        Map<net.minecraft.resources.Identifier, Recipe<?>> recipes = new LinkedHashMap<>();
        // Advancements are discarded here, while Fabric API also writes each recipe's advancement
        // file.
        createRecipeProvider(registries.join(), (key, recipe) -> recipes.put(key.location(), recipe), (key, advancement) -> { }).buildRecipes();
        output.write("data", "recipe", recipes);
    }
}
