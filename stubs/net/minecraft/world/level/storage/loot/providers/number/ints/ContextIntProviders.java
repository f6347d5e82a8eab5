// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import standin.Json;

public final class ContextIntProviders {
    public static final float COMPOSTABLE_LOW = 0.3F;
    public static final float COMPOSTABLE_LOW_MEDIUM = 0.5F;
    public static final float COMPOSTABLE_MEDIUM = 0.65F;
    public static Json exactly(int value) { return new Json("type", "minecraft:constant", "value", value); }
    public static Json between(int min, int max) { return new Json("type", "minecraft:uniform", "min", min, "max", max); }
}
