// Stand-in for Minecraft.
package net.minecraft.client.data.models.model;

public final class ModelTemplates {
    public static final ModelTemplate CROSS = new ModelTemplate("minecraft:block/cross", "");
    public static final ModelTemplate FLAT_ITEM = new ModelTemplate("minecraft:item/generated", "");
    public static final ModelTemplate SLAB_BOTTOM = new ModelTemplate("minecraft:block/slab", "");
    public static final ModelTemplate SLAB_TOP = new ModelTemplate("minecraft:block/slab_top", "_top");
    public static final ModelTemplate STAIRS_STRAIGHT = new ModelTemplate("minecraft:block/stairs", "");
    public static final ModelTemplate STAIRS_INNER = new ModelTemplate("minecraft:block/inner_stairs", "_inner");
    public static final ModelTemplate STAIRS_OUTER = new ModelTemplate("minecraft:block/outer_stairs", "_outer");
    public static final ModelTemplate WALL_POST = new ModelTemplate("minecraft:block/template_wall_post", "_post");
    public static final ModelTemplate WALL_LOW_SIDE = new ModelTemplate("minecraft:block/template_wall_side", "_side");
    public static final ModelTemplate WALL_TALL_SIDE = new ModelTemplate("minecraft:block/template_wall_side_tall", "_side_tall");
    public static final ModelTemplate WALL_INVENTORY = new ModelTemplate("minecraft:block/wall_inventory", "_inventory");
}
