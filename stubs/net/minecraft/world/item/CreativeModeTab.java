// Stand-in for Minecraft: a creative tab as an ordered item list.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public final List<Item> items;
    public CreativeModeTab(List<Item> items) { this.items = new ArrayList<>(items); }
    public void insertAfter(ItemLike anchor, ItemLike item) { items.add(items.indexOf(anchor.asItem()) + 1, item.asItem()); }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS
    }
}
