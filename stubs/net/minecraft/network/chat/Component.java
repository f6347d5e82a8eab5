// Stand-in for Minecraft.
package net.minecraft.network.chat;

public record Component(String translate, String fallback) {
    public static Component translatable(String key) { return new Component(key, null); }
    public static Component translatableWithFallback(String key, String fallback) { return new Component(key, fallback); }
}
