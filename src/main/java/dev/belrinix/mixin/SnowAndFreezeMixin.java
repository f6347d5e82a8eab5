/*
 * Hooks the end of vanilla snow-and-freeze feature placement and hands the generating region and
 * the feature origin to SnowUnderTrees.afterFreezeTopLayer.
 */
package dev.belrinix.mixin;

import dev.belrinix.SnowUnderTrees;

import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.SnowAndFreezeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lays snow under the trees of a generating chunk once its top layer is frozen.
 */
@Mixin(SnowAndFreezeFeature.class)
abstract class SnowAndFreezeMixin {

    @Inject(method = "place", at = @At("RETURN"))
    private void frostyFireside$snowUnderTrees(
            FeaturePlaceContext<NoneFeatureConfiguration> context,
            CallbackInfoReturnable<Boolean> callback) {
        // Only a WorldGenRegion is passed on; any other level the feature runs in is ignored, and
        // the feature's own boolean result is left unchanged.
        if (context.level() instanceof WorldGenRegion region) {
            SnowUnderTrees.afterFreezeTopLayer(region, context.origin());
        }
    }

}
