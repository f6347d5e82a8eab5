// Stand-in for Minecraft.
package net.minecraft.world.level.gamerules;

public class GameRules extends java.util.HashMap<String, Object> {
    public static final String MAX_SNOW_ACCUMULATION_HEIGHT = "maxSnowAccumulationHeight";
    public GameRules() { put(MAX_SNOW_ACCUMULATION_HEIGHT, 1); }
}
