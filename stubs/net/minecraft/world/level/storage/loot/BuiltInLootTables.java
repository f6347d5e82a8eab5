// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.*;

public final class BuiltInLootTables {
    public static final ResourceKey<LootTable> VILLAGE_SNOWY_HOUSE = ResourceKey.create(net.minecraft.core.registries.Registries.LOOT_TABLE, Identifier.withDefaultNamespace("chests/village/village_snowy_house"));
}
