/*
 * Sets up the mod on NeoForge by loading its config, then hooking its content into the game
 * through three event listeners. Registry events create blocks, items, sounds and structure
 * processors, each in the matching registry's event. The creative-tab event places the mod's items
 * next to chosen anchor items. On the game bus, each server chunk load queues a snow-cover repair
 * for that chunk on the server.
 */
package dev.belrinix;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod("belrinix")
public final class FrostyFiresideNeoForge {

	public FrostyFiresideNeoForge(IEventBus modEventBus) {
		var mods = ModList.get();
		// The second argument is true when either the "snow" or the "snowundertrees" mod is
		// loaded. The config is loaded before any listener is added, so it is in place before any
		// of them can run.
		FrostyFiresideConfig.load(FMLPaths.CONFIGDIR.get(), mods.isLoaded("snow") || mods.isLoaded("snowundertrees"));

		modEventBus.addListener(FrostyFiresideNeoForge::register);
		modEventBus.addListener(FrostyFiresideNeoForge::creativeEntries);

		NeoForge.EVENT_BUS.addListener(FrostyFiresideNeoForge::chunkLoaded);
	}

	/**
	 * RegisterEvent fires once for each registry, so the registry key picks which group is created
	 * during that event.
	 */
	private static void register(RegisterEvent event) {
		var key = event.getRegistryKey();
		if (key.equals(Registries.BLOCK)) {
			WinterBlocks.initialize();
			// Old block ids are passed to addAlias so they resolve to the current blocks.
			WinterBlocks.legacyAliases(BuiltInRegistries.BLOCK::addAlias);
		} else if (key.equals(Registries.ITEM)) {
			WinterItems.initialize();
			MusicDiscs.initialize();
			// The same alias list is used again for items, so old item ids map the same way as the
			// blocks.
			WinterBlocks.legacyAliases(BuiltInRegistries.ITEM::addAlias);
		} else if (key.equals(Registries.SOUND_EVENT)) {
			ModSounds.initialize();
		} else if (key.equals(Registries.STRUCTURE_PROCESSOR)) {
			HuntersHut.initialize();
		}
	}

	private static void creativeEntries(BuildCreativeModeTabContentsEvent event) {
		// Each item that CreativeEntries gives is placed after its anchor, in both the tab and the
		// search tab.
		CreativeEntries.add(event.getTabKey(), (anchor, item) -> event.insertAfter(
				anchor.getDefaultInstance(),
				item.getDefaultInstance(),
				CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS));
	}

	private static void chunkLoaded(ChunkEvent.Load event) {
		// Only server levels are handled, so a client chunk load does nothing here.
		if (event.getLevel() instanceof ServerLevel level) {
			MinecraftServer server = level.getServer();
			if (!server.isStopped()) {
				// The cast expects a LevelChunk, the full chunk a level loads.
				var chunk = (LevelChunk) event.getChunk();
				// The repair goes to the server's executor instead of running inside the event
				// callback.
				server.executeIfPossible(() -> SnowCover.repairChunk(chunk));
			}
		}
	}
}
