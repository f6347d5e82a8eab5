// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;

public final class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG(state -> !state.isAir()),
        /**
         * Only the solid flag counts here, while Minecraft's MOTION_BLOCKING also counts blocks
         * holding a fluid.
         */
        MOTION_BLOCKING(state -> state.getBlock().properties.solid()),
        MOTION_BLOCKING_NO_LEAVES(state -> state.getBlock().properties.solid() && !state.is(net.minecraft.tags.BlockTags.LEAVES));

        public final Predicate<BlockState> isOpaque;
        Types(Predicate<BlockState> isOpaque) { this.isOpaque = isOpaque; }
    }
}
