// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class Items {
    public static final Item SNOW_BLOCK = register("snow_block");
    public static final Item SHORT_GRASS = register("short_grass");
    public static final Item TALL_GRASS = register("tall_grass");
    public static final Item FERN = register("fern");
    public static final Item LARGE_FERN = register("large_fern");
    public static final Item MUSIC_DISC_BOUNCE = register("music_disc_bounce");
    public static final Item ARROW = register("arrow");
    public static final Item LEATHER = register("leather");
    public static final Item RABBIT_HIDE = register("rabbit_hide");
    public static final Item SWEET_BERRIES = register("sweet_berries");

    private static Item register(String path) {
        // Every item here is a plain Item, while Minecraft makes items such as SNOW_BLOCK block
        // items.
        return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, net.minecraft.resources.Identifier.withDefaultNamespace(path), new Item(new Item.Properties()));
    }
}
