// Stand-in for Fabric API: writes blockstates, models and item definitions.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.io.IOException;
import java.util.*;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.*;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import standin.Json;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;
    protected FabricModelProvider(FabricPackOutput output) { this.output = output; }
    public abstract void generateBlockStateModels(BlockModelGenerators models);
    public abstract void generateItemModels(ItemModelGenerators models);

    @Override
    public void run() throws IOException {
        Map<Identifier, Json> states = new LinkedHashMap<>();
        Map<Identifier, Json> models = new LinkedHashMap<>();
        Map<Identifier, Json> items = new LinkedHashMap<>();
        ItemModelGenerators itemModels = new ItemModelGenerators(models::put, items::put);
        generateBlockStateModels(new BlockModelGenerators(state -> states.put(state.getKey(), state.getValue()), models::put, itemModels));
        generateItemModels(itemModels);
        output.write("assets", "blockstates", states);
        output.write("assets", "models", models);
        output.write("assets", "items", items);
    }
}
