// Stand-in for Minecraft: texture slots of a model.
package net.minecraft.client.data.models.model;

import net.minecraft.world.level.block.Block;
import standin.Json;

public class TextureMapping extends Json {
    public TextureMapping(Object... slots) { super(slots); }
    public static TextureMapping cube(Block block) { return new TextureMapping("all", ModelLocationUtils.getModelLocation(block)); }
}
