/*
 * Decides, for a given creative tab key, which mod items go after which existing items, and passes
 * each anchor and new-item pair to the supplied callback, which does the actual insertion. Only
 * the natural blocks and tools-and-utilities tabs get entries; any other key adds nothing.
 */
package dev.belrinix;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/** Places the mod's items after their vanilla counterparts in the creative tabs. */
final class CreativeEntries {
    static void add(ResourceKey<CreativeModeTab> tab, BiConsumer<Item, Item> after) {
        if (tab.equals(CreativeModeTabs.NATURAL_BLOCKS)) {
            after.accept(Items.SNOW_BLOCK, WinterItems.SNOW_SLAB_ITEM);
            // The slab, stairs and wall each anchor on the item placed just before, so they appear
            // as one run in that order after the snow block.
            after.accept(WinterItems.SNOW_SLAB_ITEM, WinterItems.SNOW_STAIRS_ITEM);
            after.accept(WinterItems.SNOW_STAIRS_ITEM, WinterItems.SNOW_WALL_ITEM);
            after.accept(Items.SHORT_GRASS, WinterItems.SNOWY_GRASS_ITEM);
            after.accept(Items.TALL_GRASS, WinterItems.SNOWY_TALL_GRASS_ITEM);
            after.accept(Items.FERN, WinterItems.SNOWY_FERN_ITEM);
            after.accept(Items.LARGE_FERN, WinterItems.SNOWY_LARGE_FERN_ITEM);
        } else if (tab.equals(CreativeModeTabs.TOOLS_AND_UTILITIES)) {
            after.accept(Items.MUSIC_DISC_BOUNCE, MusicDiscs.FINAL_WISH);
        }
    }

    private CreativeEntries() {}
}
