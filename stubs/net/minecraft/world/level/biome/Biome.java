// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

public record Biome(float temperature) {
    /**
     * Ignores the position and sea level, unlike Minecraft.
     */
    public Precipitation getPrecipitationAt(net.minecraft.core.BlockPos pos, int seaLevel) { return temperature < 0.15F ? Precipitation.SNOW : Precipitation.RAIN; }
    public enum Precipitation { RAIN, SNOW }
}
