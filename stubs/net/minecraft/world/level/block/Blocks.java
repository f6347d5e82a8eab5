// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    /**
     * Plants here survive only on grass blocks, while Minecraft also accepts dirt, podzol and
     * other dirt-tagged blocks.
     */
    private static final java.util.function.Predicate<net.minecraft.world.level.block.state.BlockState> SOIL = below -> below.is(Blocks.GRASS_BLOCK);
    private static final Properties SOLID = new Properties(true, 0, null);
    private static final Properties PLANT = new Properties(false, 0, SOIL);
    private static final Properties OPEN = new Properties(false, 0, null);
    public static final Block AIR = register("air", new Block(OPEN));
    public static final Block STONE = register("stone", new Block(SOLID));
    public static final Block GRASS_BLOCK = register("grass_block", new SnowyBlock(SOLID));
    public static final Block GLOWSTONE = register("glowstone", new Block(new Properties(true, 15, null)));
    public static final Block SNOW_BLOCK = register("snow_block", new Block(SOLID));
    public static final Block SNOW = register("snow", new Block(new Properties(false, 0, below -> below.getBlock().properties.solid())));
    public static final Block SHORT_GRASS = register("short_grass", new TallGrassBlock(PLANT));
    public static final Block FERN = register("fern", new TallGrassBlock(PLANT));
    public static final Block TALL_GRASS = register("tall_grass", new DoublePlantBlock(PLANT));
    public static final Block LARGE_FERN = register("large_fern", new DoublePlantBlock(PLANT));
    public static final Block ACACIA_WOOD = register("acacia_wood", new Block(SOLID));
    public static final Block LADDER = register("ladder", new Block(OPEN));
    public static final Block ICE = register("ice", new Block(SOLID));
    public static final Block FROSTED_ICE = register("frosted_ice", new Block(SOLID));
    public static final Block OAK_LOG = register("oak_log", new Block(SOLID));
    public static final Block OAK_LEAVES = register("oak_leaves", new Block(SOLID));

    static {
        OAK_LOG.tags.add(BlockTags.LOGS);
        OAK_LEAVES.tags.add(BlockTags.LEAVES);
    }

    private static Block register(String path, Block block) {
        return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.BLOCK, net.minecraft.resources.Identifier.withDefaultNamespace(path), block);
    }
}
