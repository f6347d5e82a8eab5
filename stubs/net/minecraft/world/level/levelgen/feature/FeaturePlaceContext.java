// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

public record FeaturePlaceContext<FC>(net.minecraft.world.level.LevelAccessor level, net.minecraft.core.BlockPos origin) { }
