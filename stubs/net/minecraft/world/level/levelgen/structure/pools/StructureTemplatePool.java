// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.pools;

public record StructureTemplatePool(java.util.List<StructurePoolElement> templates, Projection projection) {
    public enum Projection { RIGID }
}
