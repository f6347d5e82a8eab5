// Part of the stand-in host: does the loaders' start-up part, no more, and prints what the mod registered or wrote.
package standin;

import com.google.gson.*;
import dev.belrinix.FrostyFiresideNeoForge;
import dev.belrinix.client.FrostyFiresideNeoForgeClient;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launch {
    private static final Gson GSON = new Gson();
    private static final String SNOWY_HOUSE = "{\"pools\":[{\"rolls\":3,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"minecraft:snowball\"}]}]}";
    private static final Map<ResourceKey<CreativeModeTab>, List<Item>> TABS = Map.of(
            CreativeModeTabs.NATURAL_BLOCKS, List.of(Items.SNOW_BLOCK, Items.SHORT_GRASS, Items.TALL_GRASS, Items.FERN, Items.LARGE_FERN),
            CreativeModeTabs.TOOLS_AND_UTILITIES, List.of(Items.MUSIC_DISC_BOUNCE));

    public static void main(String[] args) throws Exception {
        Function<ResourceKey<CreativeModeTab>, CreativeModeTab> tab;
        if (args[0].equals("datagen")) {
            datagen(Path.of(args[1]));
            Files.walk(Path.of(args[1])).filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("wrote " + file));
            return;
        } else if (args[0].equals("fabric")) {
            fabric();
            System.out.println("loot " + GSON.toJson(fabricVillageLoot()));
            tab = Launch::fabricTab;
        } else {
            IEventBus modBus = neoforge();
            System.out.println("loot " + GSON.toJson(neoforgeVillageLoot(Optional.of("minecraft:core"))));
            tab = key -> neoforgeTab(modBus, key);
            Screen screen = neoforgeConfigScreen();
            System.out.println("screen " + screen.title.translate() + " " + screen.children().stream().map(widget -> widget.getMessage().translate()).toList());
        }
        for (var key : List.of(CreativeModeTabs.NATURAL_BLOCKS, CreativeModeTabs.TOOLS_AND_UTILITIES)) {
            System.out.println("tab " + tab.apply(key).items.stream().map(BuiltInRegistries.ITEM::getKey).toList());
        }
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.STRUCTURE_PROCESSOR)) {
            registry.byId.keySet().stream().filter(id -> id.namespace().equals("belrinix")).forEach(id -> System.out.println("registered " + id));
        }
        System.out.println("config " + configDir().resolve("belrinix.json"));
    }

    public static Path configDir() {
        return Path.of(System.getProperty("standin.configDir", "run/config"));
    }

    public static boolean isModLoaded(String id) {
        return List.of(System.getProperty("standin.mods", "").split(",")).contains(id);
    }

    public static void fabric() throws Exception {
        for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
    }

    public static CreativeModeTab fabricTab(ResourceKey<CreativeModeTab> key) {
        CreativeModeTab tab = new CreativeModeTab(TABS.get(key));
        CreativeModeTabEvents.modifyOutputEvent(key).invoker().modifyOutput(tab);
        return tab;
    }

    public static LootTable fabricVillageLoot() {
        LootTable.Builder table = GSON.fromJson(SNOWY_HOUSE, LootTable.Builder.class);
        LootTableEvents.MODIFY.invoker().modifyLootTable(BuiltInLootTables.VILLAGE_SNOWY_HOUSE, table, LootTableSource.VANILLA, new HolderLookup.Provider());
        return table;
    }

    public static IEventBus neoforge() {
        IEventBus modBus = BusBuilder.builder().build();
        new FrostyFiresideNeoForge(modBus);
        for (var registry : List.of(Registries.BLOCK, Registries.SOUND_EVENT, Registries.ITEM, Registries.STRUCTURE_PROCESSOR)) modBus.post(new RegisterEvent(registry));
        return modBus;
    }

    public static CreativeModeTab neoforgeTab(IEventBus modBus, ResourceKey<CreativeModeTab> key) {
        CreativeModeTab tab = new CreativeModeTab(TABS.get(key));
        modBus.post(new BuildCreativeModeTabContentsEvent(key, tab));
        return tab;
    }

    public static LootTable neoforgeVillageLoot(Optional<String> knownPack) {
        return RegistryLoadTask.PendingRegistration.loadFromResource(json -> GSON.fromJson(json, LootTable.class), new RegistryOps<>(),
                BuiltInLootTables.VILLAGE_SNOWY_HOUSE, new Resource(knownPack, SNOWY_HOUSE)).left().orElseThrow();
    }

    public static Screen neoforgeConfigScreen() {
        ModContainer container = new ModContainer();
        new FrostyFiresideNeoForgeClient(container);
        Minecraft.getInstance().setScreen(container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null));
        return Minecraft.getInstance().screen;
    }

    // As Fabric does, the game and its main entrypoints start before the data generators run.
    public static void datagen(Path output) throws Exception {
        fabric();
        FabricDataGenerator generator = new FabricDataGenerator(new FabricPackOutput(output, modJson().get("id").getAsString()));
        for (Object entrypoint : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
    }

    private static JsonObject modJson() throws Exception {
        return JsonParser.parseString(new String(Launch.class.getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject();
    }

    private static List<Object> entrypoints(String name) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonElement type : modJson().getAsJsonObject("entrypoints").getAsJsonArray(name)) {
            entrypoints.add(Class.forName(type.getAsString()).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }
}
