// Stand-in for Minecraft: the freeze-top-layer feature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class SnowAndFreezeFeature {
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) { return true; }
}
