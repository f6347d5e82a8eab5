// Stand-in for Minecraft: a block state property with its default.
package net.minecraft.world.level.block.state.properties;

public record Property<T>(String name, T defaultValue) {
}
