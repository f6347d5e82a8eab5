/*
 * Sets the snowy flag on the soil directly below the lower block of each snowy plant. It works
 * both for a single plant and in a whole-chunk pass on load. Both paths share two tests:
 * isPlantCover picks out the plant block, and needsSnow picks out soil that has the flag but has
 * it off.
 */
package dev.belrinix;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SnowyBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;

/** Keeps the soil under snowy plants in its snowy state. */
public final class SnowCover {
    /**
     * Single-block plants always qualify; for two-tall plants only the lower half does, since the
     * upper half rests on the plant and not on soil.
     */
    public static boolean isPlantCover(BlockState above) {
        return WinterBlocks.isSnowyPlant(above.getBlock())
                && (!above.hasProperty(DoublePlantBlock.HALF) || above.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.LOWER);
    }

    public static void updateUnderPlant(LevelAccessor level, BlockPos plant) {
        BlockPos below = plant.below();
        BlockState soil = level.getBlockState(below);
        if (needsSnow(soil)) level.setBlock(below, soil.setValue(SnowyBlock.SNOWY, true), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
    }

    static void repairChunk(LevelChunk chunk) {
        LevelChunkSection[] sections = chunk.getSections();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        ChunkPos origin = chunk.getPos();
        for (int index = 0; index < sections.length; index++) {
            LevelChunkSection section = sections[index];
            // maybeHas checks the section palette, so a section with no snowy plant is skipped
            // without scanning its 4096 blocks.
            if (!section.maybeHas(SnowCover::isPlantCover)) continue;
            // Shifting left by 4 turns a section y into the block y of its bottom layer; for
            // example, section -1 starts at block y -16.
            int sectionY = chunk.getSectionYFromSectionIndex(index) << 4;
            boolean needsSnowHere = section.maybeHas(SnowCover::needsSnow);
            // The bottom section has nothing below it in this array, so plants on its lowest layer
            // are never repaired here.
            boolean needsSnowBelow = index > 0 && sections[index - 1].maybeHas(SnowCover::needsSnow);
            for (int y = 0; y < 16; y++) {
                // The soil of the bottom layer lies in the section below.
                if (!(y == 0 ? needsSnowBelow : needsSnowHere)) continue;
                for (int z = 0; z < 16; z++) for (int x = 0; x < 16; x++) {
                    if (!isPlantCover(section.getBlockState(x, y, z))) continue;
                    // The soil is one block below the plant; for y 0 that is in the section
                    // beneath, so the chunk-level getter and setter are used.
                    pos.set(origin.getMinBlockX() + x, sectionY + y - 1, origin.getMinBlockZ() + z);
                    BlockState soil = chunk.getBlockState(pos);
                    if (needsSnow(soil)) chunk.setBlockState(pos, soil.setValue(SnowyBlock.SNOWY, true), Block.UPDATE_KNOWN_SHAPE);
                }
            }
        }
    }

    private static boolean needsSnow(BlockState soil) {
        return soil.hasProperty(SnowyBlock.SNOWY) && !soil.getValue(SnowyBlock.SNOWY);
    }

    private SnowCover() {}
}
