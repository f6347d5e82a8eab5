// Stand-in for Minecraft.
package net.minecraft.data.worldgen;

public interface BootstrapContext<T> { void register(net.minecraft.resources.ResourceKey<T> key, T value); }
