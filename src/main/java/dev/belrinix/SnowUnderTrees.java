/*
 * During world generation, puts snow on open ground beneath leaf canopies in the center chunk of a
 * generation region, if the config allows it. afterFreezeTopLayer passes the top of each of that
 * chunk's 256 columns to placeLayer. placeLayer also accepts any level and update flags, but it
 * marks the soil beneath the snow as snowy only inside a generation region.
 */
package dev.belrinix;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowyBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.Heightmap;

/** Places a snow layer on the ground beneath leaf canopies during world generation. */
public final class SnowUnderTrees {
    public static void afterFreezeTopLayer(WorldGenRegion region, BlockPos origin) {
        ChunkPos center = region.getCenter();
        // Acts only when the origin is the center chunk's minimum corner and that chunk is not yet
        // at FULL status.
        if (!FrostyFiresideConfig.snowUnderTrees()
                || origin.getX() != center.getMinBlockX()
                || origin.getZ() != center.getMinBlockZ()
                || region.getChunk(origin).getPersistedStatus() == ChunkStatus.FULL) {
            return;
        }
        BlockPos.MutableBlockPos canopyTop = new BlockPos.MutableBlockPos();
        for (int dx = 0; dx < 16; dx++) {
            for (int dz = 0; dz < 16; dz++) {
                int x = origin.getX() + dx;
                int z = origin.getZ() + dz;
                // MOTION_BLOCKING counts leaves, so under a tree this height is one block above
                // the top leaf.
                int y = region.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z);
                placeLayer(region, canopyTop.set(x, y, z), Block.UPDATE_CLIENTS);
            }
        }
    }

    static void placeLayer(LevelAccessor level, BlockPos canopyTop, @Block.UpdateFlags int flags) {
        int x = canopyTop.getX();
        int z = canopyTop.getZ();
        int canopyY = canopyTop.getY() - 1;
        // The block just below that height must be leaves; otherwise the column has no canopy.
        if (!level.isInsideBuildHeight(canopyY) || !level.getBlockState(canopyTop.below()).is(BlockTags.LEAVES)) return;
        int groundY = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        // Ground must be below the leaf block and above the world floor; for example, a canopy top
        // of 80 gives canopyY 79, and a ground height of 64 passes.
        if (groundY >= canopyY || groundY <= level.getMinY()) return;
        BlockPos ground = new BlockPos(x, groundY, z);
        BlockState snow = Blocks.SNOW.defaultBlockState();
        // Snow goes only into an empty block where WinterWeather.hasSnowfall agrees, at block
        // light under 10, and on a surface it can survive on. setBlock must succeed before the
        // soil is changed.
        if (level.isEmptyBlock(ground)
                && WinterWeather.hasSnowfall(level, ground)
                && level.getBrightness(LightLayer.BLOCK, ground) < 10
                && snow.canSurvive(level, ground)
                && level.setBlock(ground, snow, flags)
                && level instanceof WorldGenRegion) {
            BlockPos below = ground.relative(Direction.DOWN);
            BlockState soil = level.getBlockState(below);
            // Sets the soil's snowy flag to true when the block has that property.
            if (soil.hasProperty(SnowyBlock.SNOWY)) level.setBlock(below, soil.setValue(SnowyBlock.SNOWY, true), flags);
        }
    }

    private SnowUnderTrees() {}
}
