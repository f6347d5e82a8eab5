// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.ResourceKey;

public class Item implements net.minecraft.world.level.ItemLike {
    public static final Map<net.minecraft.world.level.block.Block, Item> BY_BLOCK = new HashMap<>();
    public final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public net.minecraft.core.Holder.Reference<Item> builtInRegistryHolder() { return net.minecraft.core.registries.BuiltInRegistries.ITEM.wrapAsHolder(this); }
    public Item asItem() { return this; }

    public static class Properties {
        public int maxStackSize = 64;
        public Rarity rarity = Rarity.COMMON;
        public ResourceKey<JukeboxSong> jukeboxSong;
        /**
         * The key is dropped here, while Minecraft keeps it on the properties.
         */
        public Properties setId(ResourceKey<Item> key) { return this; }
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) { this.jukeboxSong = song; return this; }
        public Properties compostable(float chance) { return this; }
        public Properties useBlockDescriptionPrefix() { return this; }
    }
}
