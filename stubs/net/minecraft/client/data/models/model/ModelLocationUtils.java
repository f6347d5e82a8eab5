// Stand-in for Minecraft.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class ModelLocationUtils {
    public static Identifier getModelLocation(Block block) { return getModelLocation(block, ""); }

    public static Identifier getModelLocation(Block block, String suffix) {
        Identifier id = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(block);
        return Identifier.fromNamespaceAndPath(id.namespace(), "block/" + id.getPath() + suffix);
    }
}
