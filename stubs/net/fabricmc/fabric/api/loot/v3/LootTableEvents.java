// Stand-in for Fabric API.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.level.storage.loot.LootTable;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(listeners -> (key, table, source, registries) -> listeners.forEach(listener -> listener.modifyLootTable(key, table, source, registries)));

    public interface Modify {
        void modifyLootTable(net.minecraft.resources.ResourceKey<LootTable> key, LootTable.Builder table, LootTableSource source, net.minecraft.core.HolderLookup.Provider registries);
    }
}
