// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements net.minecraft.world.level.ItemLike {
    public static final int UPDATE_ALL = 3;
    public static final int UPDATE_CLIENTS = 2;
    public static final int UPDATE_KNOWN_SHAPE = 16;
    public final Set<net.minecraft.tags.TagKey<Block>> tags = new HashSet<>();
    private final BlockState defaultState;
    public @interface UpdateFlags { }

    public Block(Properties properties, Property<?>... stateProperties) {
        super(properties);
        Map<Property<?>, Object> values = new HashMap<>();
        for (Property<?> property : stateProperties) values.put(property, property.defaultValue());
        this.defaultState = new BlockState(this, values);
    }

    public static VoxelShape column(double width, double minY, double maxY) {
        double min = (8 - width / 2) / 16;
        double max = (8 + width / 2) / 16;
        return new VoxelShape(List.of(new net.minecraft.world.phys.AABB(min, minY / 16, min, max, maxY / 16, max)));
    }

    public final BlockState defaultBlockState() { return defaultState; }
    public net.minecraft.core.Holder.Reference<Block> builtInRegistryHolder() { return net.minecraft.core.registries.BuiltInRegistries.BLOCK.wrapAsHolder(this); }
    /**
     * Gives null for a block with no item, while Minecraft gives the air item.
     */
    public Item asItem() { return Item.BY_BLOCK.get(this); }
}
