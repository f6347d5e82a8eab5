// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.function.Predicate;

public abstract class BlockBehaviour {
    public final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public interface StatePredicate {
        boolean test(BlockState state, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, Object box);
    }

    public record Properties(boolean solid, int lightEmission, Predicate<BlockState> supportedBy) {
        public static Properties ofFullCopy(BlockBehaviour block) { return block.properties; }
        public Properties setId(net.minecraft.resources.ResourceKey<net.minecraft.world.level.block.Block> key) { return this; }
        public Properties forceSolidOn() { return this; }
        /**
         * The predicate is dropped here, while Minecraft keeps it for view-blocking checks.
         */
        public Properties isViewBlocking(StatePredicate predicate) { return this; }
    }
}
