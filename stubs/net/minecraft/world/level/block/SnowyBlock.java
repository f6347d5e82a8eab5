// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class SnowyBlock extends Block {
    public static final Property<Boolean> SNOWY = new Property<>("snowy", false);
    public SnowyBlock(Properties properties) { super(properties, SNOWY); }
}
