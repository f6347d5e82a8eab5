// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

public record StructureSet(net.minecraft.core.Holder<Structure> structure, net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement placement) { }
