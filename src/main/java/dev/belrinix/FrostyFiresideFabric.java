/*
 * Fabric entry point: registers the content, loads the config, sets aliases and flammability, then
 * hooks creative tabs, chunk loading and loot tables. The content classes are initialized before
 * the alias and fire setup that uses their blocks.
 */
package dev.belrinix;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.registry.FabricRegistry;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public final class FrostyFiresideFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        WinterBlocks.initialize();
        WinterItems.initialize();
        // These initialize methods are empty; calling them only loads the classes and runs their
        // static registrations.
        ModSounds.initialize();
        MusicDiscs.initialize();
        HuntersHut.initialize();
        FabricLoader loader = FabricLoader.getInstance();
        FrostyFiresideConfig.load(
                loader.getConfigDir(),
                loader.isModLoaded("snow") || loader.isModLoaded("snowundertrees")
        );
        registerAliasesAndFire();

        for (ResourceKey<CreativeModeTab> tab : List.of(
                CreativeModeTabs.NATURAL_BLOCKS,
                CreativeModeTabs.TOOLS_AND_UTILITIES
        )) {
            // entries::insertAfter adapts the Fabric entry list to the BiConsumer that
            // CreativeEntries expects, and each listener captures its own tab key.
            CreativeModeTabEvents.modifyOutputEvent(tab).register(entries -> CreativeEntries.add(tab, entries::insertAfter));
        }
        // Runs for every chunk load, including chunks saved earlier, so soil under snowy plants
        // gets its snowy flag back.
        ServerChunkEvents.CHUNK_LOAD.register((level, chunk, generated) -> SnowCover.repairChunk(chunk));
        LootTableEvents.MODIFY.register((key, table, source, registries) -> {
            // Only the built-in snowy village house table gets the two plant pools; tables
            // supplied by data packs are left as they are.
            if (source.isBuiltin() && key.equals(BuiltInLootTables.VILLAGE_SNOWY_HOUSE)) {
                table.withPool(FrostyFireside.villagePlantPool(WinterItems.SNOWY_TALL_GRASS_ITEM));
                table.withPool(FrostyFireside.villagePlantPool(WinterItems.SNOWY_LARGE_FERN_ITEM));
            }
        });
    }

    private static void registerAliasesAndFire() {
        WinterBlocks.legacyAliases(((FabricRegistry) BuiltInRegistries.BLOCK)::addAlias);
        WinterBlocks.legacyAliases(((FabricRegistry) BuiltInRegistries.ITEM)::addAlias);
        FlammableBlockRegistry fire = FlammableBlockRegistry.getDefaultInstance();
        // Registers each snowy plant as flammable, with burn 60 and spread 100.
        WinterBlocks.snowyPlants().forEach(plant -> fire.add(plant, 60, 100));
    }
}
