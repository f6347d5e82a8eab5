// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import java.util.Arrays;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    private final BlockState[] states = new BlockState[4096];
    LevelChunkSection() { Arrays.fill(states, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState()); }
    /**
     * Checks every block exactly, while Minecraft checks the palette and can answer true for a
     * state no longer present.
     */
    public boolean maybeHas(java.util.function.Predicate<BlockState> predicate) { return Arrays.stream(states).anyMatch(predicate); }
    public BlockState getBlockState(int x, int y, int z) { return states[(y << 8) | (z << 4) | x]; }
    BlockState setBlockState(int x, int y, int z, BlockState state) { BlockState old = states[(y << 8) | (z << 4) | x]; states[(y << 8) | (z << 4) | x] = state; return old; }
}
