// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TallGrassBlock extends Block {
    public TallGrassBlock(Properties properties) { super(properties); }
    /**
     * Always false here, while Minecraft lets short grass and ferns be bonemealed when there is
     * room above.
     */
    public boolean isValidBonemealTarget(net.minecraft.world.level.LevelReader level, BlockPos pos, BlockState state, BonemealSource source) { return false; }
    public void performBonemeal(net.minecraft.server.level.ServerLevel level, net.minecraft.util.RandomSource random, BlockPos pos, BlockState state, BonemealSource source) { }
}
