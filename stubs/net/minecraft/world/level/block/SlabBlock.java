// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class SlabBlock extends Block {
    public static final Property<SlabType> TYPE = new Property<>("type", SlabType.BOTTOM);
    public SlabBlock(Properties properties) { super(properties, TYPE); }
}
