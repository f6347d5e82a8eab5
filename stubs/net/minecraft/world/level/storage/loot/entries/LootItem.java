// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;
import standin.Json;

public final class LootItem {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static UniformContainerBase.Builder<?> lootTableItem(ItemLike item) {
        return new UniformContainerBase.Builder("type", "minecraft:item", "name", Json.id(item));
    }
}
