/*
 * Registers the Final Wish music disc item when the class loads. It stacks to 1, has uncommon
 * rarity, and plays the jukebox song with key FINAL_WISH_SONG. The song is referenced here only by
 * key.
 */
package dev.belrinix;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.Rarity;

public final class MusicDiscs {
    public static final ResourceKey<JukeboxSong> FINAL_WISH_SONG = ResourceKey.create(Registries.JUKEBOX_SONG, FrostyFireside.id("final_wish"));
    /**
     * Key for the vanilla music_discs item tag; this class only creates it.
     */
    public static final TagKey<Item> MUSIC_DISCS = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("music_discs"));
    /**
     * Declared after FINAL_WISH_SONG so that key is already set when the item's properties read it
     * during static initialization.
     */
    public static final Item FINAL_WISH = registerFinalWish();

    static void initialize() {}

    private static Item registerFinalWish() {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, FrostyFireside.id("music_disc_final_wish"));
        return Registry.register(
                BuiltInRegistries.ITEM,
                key,
                new Item(new Item.Properties()
                        .setId(key)
                        .stacksTo(1)
                        .rarity(Rarity.UNCOMMON)
                        .jukeboxPlayable(FINAL_WISH_SONG))
        );
    }

    private MusicDiscs() {}
}
