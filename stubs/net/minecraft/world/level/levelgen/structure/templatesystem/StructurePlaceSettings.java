// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

public class StructurePlaceSettings {
    public final List<StructureProcessor> processors = new ArrayList<>();
}
