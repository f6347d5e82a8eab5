// Stand-in for Minecraft: a structure grown from a start pool in the biomes of a tag.
package net.minecraft.world.level.levelgen.structure.structures;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public record JigsawStructure(TagKey<Biome> biomes, Holder<StructureTemplatePool> startPool, Heightmap.Types projectStartToHeightmap) implements Structure {
}
