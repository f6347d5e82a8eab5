// Stand-in for Minecraft: item models and the item definitions that name them.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;

import net.minecraft.client.data.models.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import standin.Json;

public class ItemModelGenerators {
    private final BiConsumer<Identifier, Json> modelOutput;
    private final BiConsumer<Identifier, Json> itemOutput;

    public ItemModelGenerators(BiConsumer<Identifier, Json> modelOutput, BiConsumer<Identifier, Json> itemOutput) {
        this.modelOutput = modelOutput;
        this.itemOutput = itemOutput;
    }

    public void generateFlatItem(Item item, ModelTemplate template) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        Identifier model = Identifier.fromNamespaceAndPath(id.namespace(), "item/" + id.getPath());
        register(id, template.create(model, new TextureMapping("layer0", model), modelOutput));
    }

    void flatItem(Identifier item, Identifier texture) {
        Identifier model = Identifier.fromNamespaceAndPath(item.namespace(), "item/" + item.getPath());
        register(item, ModelTemplates.FLAT_ITEM.create(model, new TextureMapping("layer0", texture), modelOutput));
    }

    void register(Identifier item, Identifier model) { itemOutput.accept(item, new Json("model", new Json("type", "minecraft:model", "model", model))); }
}
