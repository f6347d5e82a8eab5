// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    public Block getBlock() { return block; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }

    public <T> BlockState setValue(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean is(Block other) { return block == other; }
    public boolean is(net.minecraft.tags.TagKey<Block> tag) { return block.tags.contains(tag); }
    public boolean isAir() { return block == Blocks.AIR; }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return block.properties.supportedBy() == null || block.properties.supportedBy().test(level.getBlockState(pos.below())); }
    /**
     * Ignores the face and uses only the solid flag, while Minecraft tests the block's shape on
     * that face.
     */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return block.properties.solid(); }
    public net.minecraft.world.phys.shapes.VoxelShape getOcclusionShape() { return block.properties.solid() ? Block.column(16, 0, 16) : Block.column(0, 0, 0); }
}
