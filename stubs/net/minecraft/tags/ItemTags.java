// Stand-in for Minecraft.
package net.minecraft.tags;

public final class ItemTags {
    public static final TagKey<net.minecraft.world.item.Item> SHOVELS = TagKey.create(net.minecraft.core.registries.Registries.ITEM, net.minecraft.resources.Identifier.withDefaultNamespace("shovels"));
}
