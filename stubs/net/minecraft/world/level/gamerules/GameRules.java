// Stand-in for Minecraft.
package net.minecraft.world.level.gamerules;

public class GameRules extends java.util.HashMap<Object, Object> {
    public static final Rule<Integer> MAX_SNOW_ACCUMULATION_HEIGHT = new Rule<>();
    public GameRules() { put(MAX_SNOW_ACCUMULATION_HEIGHT, 1); }
    public <T> T get(Rule<T> rule) { return (T) super.get(rule); }
    public static class Rule<T> {}
}
