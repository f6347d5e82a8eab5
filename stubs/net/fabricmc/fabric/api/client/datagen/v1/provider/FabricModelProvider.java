// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.util.*;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.*;
import net.minecraft.resources.Identifier;
import standin.Json;

public abstract class FabricModelProvider implements net.minecraft.data.DataProvider {
    private final FabricPackOutput output;
    protected FabricModelProvider(FabricPackOutput output) { this.output = output; }
    public abstract void generateBlockStateModels(BlockModelGenerators models);
    public abstract void generateItemModels(ItemModelGenerators models);
    /**
     * Writes files at once, unlike Fabric API, whose run takes a CachedOutput and returns a
     * future.
     */
    public void run() {
        Map<Identifier, Json> states = new LinkedHashMap<>();
        Map<Identifier, Json> models = new LinkedHashMap<>();
        generateBlockStateModels(new BlockModelGenerators(state -> states.put(state.getKey(), state.getValue()), models::put));
        generateItemModels(new ItemModelGenerators(models::put));
        output.write("assets", "blockstates", states);
        output.write("assets", "models", models);
    }
}
