// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.ItemLike;

public record CreativeModeTab(List<Item> items) {
    public CreativeModeTab { items = new ArrayList<>(items); }
    public void insertAfter(ItemLike anchor, ItemLike item) { items.add(items.indexOf(anchor.asItem()) + 1, item.asItem()); }
    public enum TabVisibility { PARENT_AND_SEARCH_TABS }
}
