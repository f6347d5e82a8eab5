// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;

public class WorldGenRegion extends ServerLevel {
    private final ServerLevel level;
    private final ChunkPos center;

    public WorldGenRegion(ServerLevel level, ChunkPos center) {
        super(level.getServer(), level.getMinY(), level.getHeight(), level.getBiome(null));
        this.level = level;
        this.center = center;
    }

    public ChunkPos getCenter() { return center; }
    /**
     * Any chunk can be reached here, unlike Minecraft's region, which covers only chunks near its
     * center.
     */
    public LevelChunk getChunk(BlockPos pos) { return level.getChunk(pos); }
}
