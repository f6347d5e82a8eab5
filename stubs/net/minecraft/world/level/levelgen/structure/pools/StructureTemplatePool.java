// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.List;

public record StructureTemplatePool(List<StructurePoolElement> templates, Projection projection) {
    public enum Projection {
        RIGID
    }
}
