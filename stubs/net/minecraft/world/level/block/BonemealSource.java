// Stand-in for Minecraft: what applied the bone meal.
package net.minecraft.world.level.block;

public interface BonemealSource {
}
