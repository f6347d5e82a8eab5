// Stand-in host: the loaders' start-up part.
package standin;

import com.google.gson.*;
import dev.belrinix.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;

public final class Launch {
    private static final Gson GSON = new Gson();
    private static final String SNOWY_HOUSE = "{\"pools\":[{\"rolls\":3,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"minecraft:snowball\"}]}]}";

    public static void main(String[] args) throws Exception {
        if (args[0].equals("datagen")) {
            datagen(Path.of(args[1]));
            Files.walk(Path.of(args[1])).filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("wrote " + file));
        } else {
            System.out.print(start(args[0].equals("fabric")));
        }
    }

    // Starts the mod as Fabric or NeoForge does and tells what came of it.
    public static String start(boolean fabric) throws Exception {
        StringBuilder out = new StringBuilder();
        IEventBus modBus = fabric ? null : neoforge();
        if (fabric) fabric();
        for (var registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.STRUCTURE_PROCESSOR)) {
            registry.byId.keySet().stream().filter(id -> id.namespace().equals("belrinix")).forEach(id -> out.append(registry.key.location().getPath()).append(' ').append(id)
                    .append(registry.getValue(Identifier.fromNamespaceAndPath("wintermod", id.getPath())) != null ? " wintermod\n" : "\n"));
        }
        for (var key : List.of(CreativeModeTabs.NATURAL_BLOCKS, CreativeModeTabs.TOOLS_AND_UTILITIES)) {
            CreativeModeTab tab = new CreativeModeTab(key == CreativeModeTabs.NATURAL_BLOCKS
                    ? List.of(Items.SNOW_BLOCK, Items.SHORT_GRASS, Items.TALL_GRASS, Items.FERN, Items.LARGE_FERN) : List.of(Items.MUSIC_DISC_BOUNCE));
            if (fabric) net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents.modifyOutputEvent(key).invoker().modifyOutput(tab);
            else modBus.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(key, tab));
            out.append("tab ").append(tab.items().stream().map(BuiltInRegistries.ITEM::getKey).toList()).append('\n');
        }
        LootTable.Builder table = GSON.fromJson(SNOWY_HOUSE, LootTable.Builder.class);
        if (fabric) LootTableEvents.MODIFY.invoker().modifyLootTable(BuiltInLootTables.VILLAGE_SNOWY_HOUSE, table, LootTableSource.VANILLA, null);
        out.append("loot ").append(GSON.toJson(fabric ? table : neoforgeVillageLoot(Optional.of("minecraft:core")))).append('\n');
        if (fabric) return out.toString();
        Screen screen = openConfigScreen();
        return out.append("screen ").append(screen.title.translate()).append(screen.children().stream().map(widget -> widget.getMessage().translate()).toList()).append('\n').toString();
    }

    // As NeoForge's mod list does.
    public static Screen openConfigScreen() {
        ModContainer container = new ModContainer();
        new dev.belrinix.client.FrostyFiresideNeoForgeClient(container);
        Minecraft.getInstance().setScreen(container.getCustomExtension(net.neoforged.neoforge.client.gui.IConfigScreenFactory.class).orElseThrow().createScreen(container, null));
        return Minecraft.getInstance().screen;
    }

    /**
     * The config folder is the standin.configDir property, by default run/config under the working
     * directory.
     */
    public static Path configDir() { return Path.of(System.getProperty("standin.configDir", "run/config")); }
    /**
     * A mod counts as loaded only when its id is listed in the comma-separated standin.mods
     * property, so with the property unset no mod is loaded.
     */
    public static boolean isModLoaded(String id) { return List.of(System.getProperty("standin.mods", "").split(",")).contains(id); }
    /**
     * Runs only the main entrypoints, while Fabric Loader on a client runs the client entrypoints
     * after them.
     */
    public static void fabric() throws Exception { for (Object entrypoint : entrypoints("main")) ((net.fabricmc.api.ModInitializer) entrypoint).onInitialize(); }

    public static IEventBus neoforge() {
        IEventBus modBus = BusBuilder.builder().build();
        new FrostyFiresideNeoForge(modBus);
        // NeoForge fires a RegisterEvent for every registry; here only these four are posted, with
        // sounds before items.
        for (var registry : List.of(Registries.BLOCK, Registries.SOUND_EVENT, Registries.ITEM, Registries.STRUCTURE_PROCESSOR)) modBus.post(new net.neoforged.neoforge.registries.RegisterEvent(registry));
        return modBus;
    }

    public static LootTable neoforgeVillageLoot(Optional<String> knownPack) {
        return RegistryLoadTask.PendingRegistration.loadFromResource(json -> GSON.fromJson(json, LootTable.class), new RegistryOps<>(),
                BuiltInLootTables.VILLAGE_SNOWY_HOUSE, new net.minecraft.server.packs.resources.Resource(knownPack, SNOWY_HOUSE)).left().orElseThrow();
    }

    // As on Fabric, the main entrypoints run before the data generators.
    public static void datagen(Path output) throws Exception {
        fabric();
        FabricDataGenerator generator = new FabricDataGenerator(new FabricPackOutput(output, "belrinix"));
        for (Object entrypoint : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
    }

    private static List<Object> entrypoints(String name) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        JsonObject mod = JsonParser.parseString(new String(Launch.class.getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject();
        for (JsonElement type : mod.getAsJsonObject("entrypoints").getAsJsonArray(name)) entrypoints.add(Class.forName(type.getAsString()).getDeclaredConstructor().newInstance());
        return entrypoints;
    }
}
