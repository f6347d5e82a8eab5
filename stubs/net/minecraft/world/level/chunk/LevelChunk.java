// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.status.ChunkStatus;

public class LevelChunk {
    private final ChunkPos pos;
    private final int minSectionY;
    private final LevelChunkSection[] sections;
    public ChunkStatus status = ChunkStatus.FULL;

    public LevelChunk(net.minecraft.server.level.ServerLevel level, ChunkPos pos) {
        this.pos = pos;
        this.minSectionY = level.getMinY() >> 4;
        this.sections = new LevelChunkSection[level.getHeight() >> 4];
        java.util.Arrays.setAll(sections, index -> new LevelChunkSection());
    }

    public ChunkPos getPos() { return pos; }
    public LevelChunkSection[] getSections() { return sections; }
    public int getSectionYFromSectionIndex(int index) { return minSectionY + index; }
    public ChunkStatus getPersistedStatus() { return status; }
    public BlockState getBlockState(BlockPos pos) { return section(pos).getBlockState(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15); }
    /**
     * Ignores the flags and returns the old state even when nothing changed, while Minecraft
     * returns null then.
     */
    public BlockState setBlockState(BlockPos pos, BlockState state, int flags) { return section(pos).setBlockState(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15, state); }
    private LevelChunkSection section(BlockPos pos) { return sections[(pos.getY() >> 4) - minSectionY]; }
}
