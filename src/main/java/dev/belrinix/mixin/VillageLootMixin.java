package dev.belrinix.mixin;

import com.google.gson.JsonElement;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Decoder;

import dev.belrinix.FrostyFireside;
import dev.belrinix.WinterItems;

import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds snowy plant pools to the snowy village house loot table when it is loaded from a known pack.
 */
@Mixin(targets = "net.minecraft.resources.RegistryLoadTask$PendingRegistration")
abstract class VillageLootMixin {

    /**
     * Runs at the return of loadFromResource, after the entry has been decoded, so it can change
     * the finished loot table.
     */
    @Inject(method = "loadFromResource", at = @At("RETURN"))
    private static <T> void frostyFireside$addVillagePlants(
            Decoder<T> decoder, RegistryOps<JsonElement> ops,
            ResourceKey<T> key, Resource resource,
            CallbackInfoReturnable<Either<T, Exception>> callback) {
        // Any other key, or a resource without known pack info, is left as it is.
        if (!key.equals(BuiltInLootTables.VILLAGE_SNOWY_HOUSE) || resource.knownPackInfo().isEmpty()) return;
        // The left side of the Either holds the decoded value. A decode error on the right, or a
        // value that is not a LootTable, skips the change.
        if (!(callback.getReturnValue().left().orElse(null) instanceof LootTable table)) return;
        // One pool is added for each of the two snowy plant items, after the table's own pools.
        table.addPool(FrostyFireside.villagePlantPool(WinterItems.SNOWY_TALL_GRASS_ITEM).build());
        table.addPool(FrostyFireside.villagePlantPool(WinterItems.SNOWY_LARGE_FERN_ITEM).build());
    }

}
