package dev.belrinix.mixin;

import dev.belrinix.WinterWeather;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets snowfall turn plants snowy and lay snow under trees after each precipitation tick.
 */
@Mixin(ServerLevel.class)
abstract class PrecipitationMixin {

    /**
     * TAIL runs after the vanilla precipitation work at this position.
     */
    @Inject(method = "tickPrecipitation", at = @At("TAIL"))
    private void frostyFireside$onPrecipitation(BlockPos pos, CallbackInfo callback) {
        // The double cast compiles because the mixin class is not a ServerLevel subtype.
        WinterWeather.onPrecipitation((ServerLevel) (Object) this, pos);
    }

}
