// Stand-in for Minecraft.
package net.minecraft.client.data.models.model;

public class TextureMapping extends standin.Json {
    public TextureMapping(Object... slots) { super(slots); }
    public static TextureMapping cube(net.minecraft.world.level.block.Block block) { return new TextureMapping("all", ModelLocationUtils.getModelLocation(block)); }
}
