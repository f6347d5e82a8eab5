// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    Holder<net.minecraft.world.level.biome.Biome> getBiome(BlockPos pos);

    int getSeaLevel();

    int getMinY();

    int getHeight();

    default boolean isInsideBuildHeight(int y) { return y >= getMinY() && y < getMinY() + getHeight(); }
    default boolean isInsideBuildHeight(BlockPos pos) { return isInsideBuildHeight(pos.getY()); }
    default boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }

    default int getHeight(Heightmap.Types type, int x, int z) {
        for (int y = getMinY() + getHeight() - 1; y >= getMinY(); y--) {
            if (type.isOpaque.test(getBlockState(new BlockPos(x, y, z)))) return y + 1;
        }
        return getMinY();
    }

    default BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ()); }

    /**
     * Scans a 29-block cube for emitting blocks and subtracts the distance, while Minecraft reads
     * the level's stored light data.
     */
    default int getBrightness(LightLayer layer, BlockPos pos) {
        int light = 0;
        for (int dx = -14; dx <= 14; dx++) for (int dy = -14; dy <= 14; dy++) for (int dz = -14; dz <= 14; dz++) {
            int emitted = getBlockState(new BlockPos(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz)).getBlock().properties.lightEmission();
            light = Math.max(light, emitted - Math.abs(dx) - Math.abs(dy) - Math.abs(dz));
        }
        return light;
    }
}
