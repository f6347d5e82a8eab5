// Stand-in for Minecraft.
package net.minecraft.world.level.chunk.status;

public enum ChunkStatus { FEATURES, FULL }
