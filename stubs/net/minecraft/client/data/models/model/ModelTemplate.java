// Stand-in for Minecraft.
package net.minecraft.client.data.models.model;

import java.util.function.BiConsumer;
import net.minecraft.resources.Identifier;
import standin.Json;

public record ModelTemplate(String parent, String suffix) {
    public Identifier create(net.minecraft.world.level.block.Block block, TextureMapping textures, BiConsumer<Identifier, Json> output) {
        return create(ModelLocationUtils.getModelLocation(block, suffix), textures, output);
    }

    /**
     * Texture slots go unchecked here; Minecraft fails when a required slot is missing from the
     * mapping.
     */
    public Identifier create(Identifier model, TextureMapping textures, BiConsumer<Identifier, Json> output) {
        output.accept(model, new Json("parent", parent, "textures", textures));
        return model;
    }
}
