// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> LEAVES = tag("leaves");
    public static final TagKey<Block> LOGS = tag("logs");
    public static final TagKey<Block> SLABS = tag("slabs");
    public static final TagKey<Block> STAIRS = tag("stairs");
    public static final TagKey<Block> WALLS = tag("walls");
    public static final TagKey<Block> MINEABLE_WITH_SHOVEL = tag("mineable/shovel");
    public static final TagKey<Block> SNOW = tag("snow");
    public static final TagKey<Block> REPLACEABLE = tag("replaceable");
    public static final TagKey<Block> REPLACEABLE_BY_MUSHROOMS = tag("replaceable_by_mushrooms");
    public static final TagKey<Block> REPLACEABLE_BY_TREES = tag("replaceable_by_trees");
    public static final TagKey<Block> WASHED_AWAY_BY_FLUIDS = tag("washed_away_by_fluids");
    public static final TagKey<Block> EDIBLE_FOR_SHEEP = tag("edible_for_sheep");
    private static TagKey<Block> tag(String path) { return TagKey.create(net.minecraft.core.registries.Registries.BLOCK, net.minecraft.resources.Identifier.withDefaultNamespace(path)); }
}
