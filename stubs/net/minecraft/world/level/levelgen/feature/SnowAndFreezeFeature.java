// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

public class SnowAndFreezeFeature {
    /**
     * Places nothing here, unlike Minecraft.
     */
    public boolean place(FeaturePlaceContext<net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration> context) { return true; }
}
