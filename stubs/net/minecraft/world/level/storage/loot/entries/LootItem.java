// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

public final class LootItem {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static UniformContainerBase.Builder<?> lootTableItem(net.minecraft.world.level.ItemLike item) {
        return new UniformContainerBase.Builder("type", "minecraft:item", "name", standin.Json.id(item));
    }
}
