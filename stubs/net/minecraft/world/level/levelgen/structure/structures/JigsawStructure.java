// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.structures;

public record JigsawStructure(net.minecraft.tags.TagKey<net.minecraft.world.level.biome.Biome> biomes, net.minecraft.core.Holder<net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool> startPool, net.minecraft.world.level.levelgen.Heightmap.Types projectStartToHeightmap) implements net.minecraft.world.level.levelgen.structure.Structure { }
