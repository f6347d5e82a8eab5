// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public record StructureProcessorList(java.util.List<StructureProcessor> list) { }
