/*
 * Tests the NeoForge entry point FrostyFiresideNeoForge by building it on a fresh mod event bus,
 * posting registry and chunk-load events, and driving the config screen through Launch. The shared
 * assertions come from FrostyFiresideTest, so this loader is held to the same expectations as the
 * other one.
 */
package dev.belrinix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launch;

class FrostyFiresideNeoForgeTest {
    @Test
    void startRegistersInEachRegistrysEventAndChangesKnownPackLoot() throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        new FrostyFiresideNeoForge(modBus);
        modBus.post(new RegisterEvent(Registries.BLOCK));
        // Only the block registry event has been posted so far, so the snow slab block must exist
        // while its item must not yet; registration happens per registry event.
        assertNotNull(BuiltInRegistries.BLOCK.getValue(FrostyFireside.id("snow_slab")));
        assertNull(BuiltInRegistries.ITEM.getValue(FrostyFireside.id("snow_slab")));
        String out = Launch.start(false);
        FrostyFiresideTest.assertStarted(out);
        assertTrue(out.contains("screen config.belrinix.title[config.belrinix.snow_under_trees, gui.done]"), out);
        assertEquals(1, ((List<?>) Launch.neoforgeVillageLoot(Optional.empty()).get("pools")).size());
    }

    @Test
    void chunkLoadMakesTheSoilUnderSnowyPlantsSnowy() {
        new FrostyFiresideNeoForge(BusBuilder.builder().build());
        FrostyFiresideTest.assertChunkLoadMakesSoilSnowy((level, chunk) -> NeoForge.EVENT_BUS.post(new ChunkEvent.Load(level, chunk)));
    }

    @Test
    void configScreenDoneSavesAndClosesOrShowsTheFailure(@TempDir Path dir) throws Exception {
        FrostyFiresideConfig.load(dir, false);
        Screen screen = Launch.openConfigScreen();
        List<AbstractWidget> widgets = screen.children();
        // The toggle is pressed first, flipping the freshly loaded default of true to false, and
        // then Done saves that value and closes the screen.
        widgets.get(0).onPress();
        widgets.get(1).onPress();
        assertFalse(FrostyFiresideConfig.snowUnderTrees());
        Path file = dir.resolve("belrinix.json");
        assertTrue(Files.readString(file).contains("\"snowUnderTrees\": false"));
        assertNull(Minecraft.getInstance().screen);
        Files.delete(file);
        // Replacing the file with a directory makes the next save throw IOException, so Done must
        // relabel itself and leave the same screen open.
        Files.createDirectory(file);
        Minecraft.getInstance().setScreen(screen);
        widgets.get(1).onPress();
        assertEquals("config.belrinix.save_failed", widgets.get(1).getMessage().translate());
        assertSame(screen, Minecraft.getInstance().screen);
    }
}
