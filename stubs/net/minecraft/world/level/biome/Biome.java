// Stand-in for Minecraft: snow falls below a temperature of 0.15.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public record Biome(float temperature) {
    public Precipitation getPrecipitationAt(BlockPos pos, int seaLevel) { return temperature < 0.15F ? Precipitation.SNOW : Precipitation.RAIN; }

    public enum Precipitation {
        RAIN, SNOW
    }
}
