// Stand-in for Minecraft: rule values by name.
package net.minecraft.world.level.gamerules;

import java.util.HashMap;

public class GameRules extends HashMap<String, Object> {
    public static final String MAX_SNOW_ACCUMULATION_HEIGHT = "maxSnowAccumulationHeight";
    public GameRules() { put(MAX_SNOW_ACCUMULATION_HEIGHT, 1); }
}
