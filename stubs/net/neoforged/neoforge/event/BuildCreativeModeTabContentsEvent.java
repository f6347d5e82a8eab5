// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    public final CreativeModeTab tab;
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, CreativeModeTab tab) { this.tabKey = tabKey; this.tab = tab; }
    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    /**
     * The visibility argument is ignored; only each stack's item reaches the tab.
     */
    public void insertAfter(ItemStack anchor, ItemStack stack, CreativeModeTab.TabVisibility visibility) { tab.insertAfter(anchor.item(), stack.item()); }
}
