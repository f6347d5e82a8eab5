// Stand-in for Minecraft: what a block is made of.
package net.minecraft.world.level.block.state;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    public final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, Object box);
    }

    public static class Properties {
        public final boolean solid;
        public final int lightEmission;
        public final Predicate<BlockState> supportedBy;

        public Properties(boolean solid, int lightEmission, Predicate<BlockState> supportedBy) {
            this.solid = solid;
            this.lightEmission = lightEmission;
            this.supportedBy = supportedBy;
        }

        public static Properties ofFullCopy(BlockBehaviour block) {
            return new Properties(block.properties.solid, block.properties.lightEmission, block.properties.supportedBy);
        }

        public Properties setId(ResourceKey<Block> key) { return this; }
        public Properties forceSolidOn() { return this; }
        public Properties isViewBlocking(StatePredicate predicate) { return this; }
    }
}
