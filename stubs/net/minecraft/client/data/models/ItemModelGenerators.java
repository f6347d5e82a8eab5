// Stand-in for Minecraft.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;
import net.minecraft.client.data.models.model.*;
import net.minecraft.resources.Identifier;
import standin.Json;

public record ItemModelGenerators(BiConsumer<Identifier, Json> modelOutput) {
    public void generateFlatItem(net.minecraft.world.item.Item item, ModelTemplate template) {
        Identifier id = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(item);
        Identifier model = Identifier.fromNamespaceAndPath(id.namespace(), "item/" + id.getPath());
        template.create(model, new TextureMapping("layer0", model), modelOutput);
    }
}
