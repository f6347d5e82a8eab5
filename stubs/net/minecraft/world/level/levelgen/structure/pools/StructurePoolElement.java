// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.pools;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public record StructurePoolElement(String location, Holder<StructureProcessorList> processors) {
    public static StructurePoolElement single(String location, Holder<StructureProcessorList> processors) { return new StructurePoolElement(location, processors); }
}
