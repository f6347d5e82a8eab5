/*
 * Tests the mod through Fabric API events and the vanilla entry points it hooks. The covered areas
 * are startup registration, config loading, snowfall on plants and under leaves, snow laid during
 * chunk generation, bone meal on snowy plants, the hunter's hut foundation processor, village loot
 * and data generation. Most tests build a small rainy ServerLevel with level() and then call
 * tickPrecipitation, SnowAndFreezeFeature.place or an event invoker on it. FrostyFiresideConfig is
 * static and config() reloads it from the per-test temp dir, so a test sets it before ticking
 * rather than relying on an earlier test.
 */
package dev.belrinix;

import static dev.belrinix.WinterBlocks.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.loot.v3.*;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import net.minecraft.world.level.storage.loot.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Launch;

class FrostyFiresideTest {
    /**
     * Startup output captured once for the whole class and checked by
     * startRegistersContentTabsLootAndFire.
     */
    static String out;

    /**
     * A fresh directory for each test, where config() writes and reads belrinix.json.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        // The launch runs once before any test, so the registered blocks and items exist in every
        // test.
        out = Launch.start(true);
    }

    // Rainy, 32 high: grass at y 15, leaves at (5, 20, 5), a short grass, a tall grass and a large fern's lower half at x 0, 1, 2.
    static ServerLevel level(float temperature) {
        // The biome temperature decides snow or rain: tests use 0 for snowfall and 0.8 for a warm
        // biome where nothing turns snowy.
        ServerLevel level = new ServerLevel(new MinecraftServer(), 0, 32, new Holder.Reference<>(null, new Biome(temperature)));
        // Grass covers the whole 16 by 16 chunk at y 15, so every column has a surface under it.
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) set(level, x, 15, z, GRASS_BLOCK);
        set(level, 5, 20, 5, OAK_LEAVES);
        set(level, 0, 16, 0, SHORT_GRASS);
        // placeAt sets both halves, so the tall grass fills y 16 and y 17 in column 1.
        DoublePlantBlock.placeAt(level, TALL_GRASS.defaultBlockState(), new BlockPos(1, 16, 0), 3);
        set(level, 2, 16, 0, LARGE_FERN);
        level.raining = true;
        return level;
    }

    static BlockPos set(ServerLevel level, int x, int y, int z, Block block) {
        // Flag 3 updates both neighbours and clients, the usual full update.
        level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
        return new BlockPos(x, y, z);
    }

    static Block block(ServerLevel level, int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    static boolean snowy(ServerLevel level, int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z)).getValue(SnowyBlock.SNOWY);
    }

    static ServerLevel rain(ServerLevel level) {
        // Ticks columns x 0, 1 and 2 at z 0 plus the leaf column: x / 5 * 5 gives z 0 for x below
        // 5 and z 5 for x = 5, so the last tick hits (5, 5).
        for (int x : new int[] {0, 1, 2, 5}) level.tickPrecipitation(new BlockPos(x, 0, x / 5 * 5));
        return level;
    }

    static ServerLevel generate(ChunkStatus status, int originX) {
        ServerLevel level = level(0F);
        // Setting the status before placing lets a test compare a chunk still at FEATURES with one
        // already FULL.
        level.getChunk(new BlockPos(originX, 0, 0)).status = status;
        // Calls the vanilla feature directly, so SnowAndFreezeMixin runs at its return with this
        // region and origin.
        new SnowAndFreezeFeature().place(new FeaturePlaceContext<>(new WorldGenRegion(level, new ChunkPos(0, 0)), new BlockPos(originX, 0, 0)));
        return level;
    }

    // A snowy grass whose soil lies in the section below, a snowy tall grass on soil in its own section.
    static void assertChunkLoadMakesSoilSnowy(java.util.function.BiConsumer<ServerLevel, LevelChunk> load) {
        ServerLevel level = level(0F);
        set(level, 0, 16, 0, SNOWY_GRASS);
        set(level, 1, 19, 0, GRASS_BLOCK);
        DoublePlantBlock.placeAt(level, SNOWY_TALL_GRASS.defaultBlockState(), new BlockPos(1, 20, 0), 3);
        // The caller supplies how its loader fires the chunk-load event, so the Fabric and
        // NeoForge tests check the same outcome.
        load.accept(level, level.getChunk(new BlockPos(0, 0, 0)));
        // (3, 15, 0) has no plant above it and must stay plain, so only soil under snowy plants
        // changes.
        assertTrue(snowy(level, 0, 15, 0) && snowy(level, 1, 19, 0) && !snowy(level, 3, 15, 0));
    }

    boolean config(String json, boolean otherSnowMod) throws Exception {
        // A null json leaves the directory as it is, letting a test check the default file or a
        // copied older one.
        if (json != null) Files.writeString(dir.resolve("belrinix.json"), json);
        // The second argument tells load whether another snow mod is present.
        FrostyFiresideConfig.load(dir, otherSnowMod);
        return FrostyFiresideConfig.snowUnderTrees();
    }

    @Test
    void configIsWrittenReadOrCopiedAndYieldsToSnowMods() throws Exception {
        // With no file, load writes a default file holding snowUnderTrees true.
        assertTrue(config(null, false) && Files.readString(dir.resolve("belrinix.json")).contains("\"snowUnderTrees\": true"));
        assertFalse(config("{\"snowUnderTrees\": false}", false));
        // Malformed JSON falls back to the default true instead of failing the load.
        assertTrue(config("{snowUnderTrees: [", false));
        // With another snow mod present the setting reads false, even though an empty object would
        // otherwise give the default true.
        assertFalse(config("{}", true));
        Files.move(dir.resolve("belrinix.json"), dir.resolve("wintermod.json"));
        Files.writeString(dir.resolve("wintermod.json"), "{\"snowUnderTrees\": false}");
        // Only wintermod.json exists now; load must read its false value and also create
        // belrinix.json from it.
        assertFalse(config(null, false) || Files.notExists(dir.resolve("belrinix.json")));
    }

    @Test
    void snowfallMakesPlantsSnowyAndSnowsUnderTrees() throws Exception {
        // Reload so snow under trees is on here, whatever an earlier test left in the static
        // config.
        config(null, false);
        ServerLevel level = rain(level(0F)), tagged = level(0.8F);
        // Short and tall grass become their snowy forms, the large fern whose upper half is
        // missing stays as it is, and a snow layer lands under the leaves at (5, 16, 5).
        assertEquals(List.of(SNOWY_GRASS, SNOWY_TALL_GRASS, LARGE_FERN, SNOW),
                List.of(block(level, 0, 16, 0), block(level, 1, 17, 0), block(level, 2, 16, 0), block(level, 5, 16, 5)));
        // The grass block under the snowy tall grass turns snowy as well.
        assertTrue(snowy(level, 1, 15, 0));
        ((Holder.Reference<Biome>) tagged.getBiome(null)).tags().add(WinterWeather.SNOWY_BIOMES);
        assertSame(SNOWY_GRASS, block(rain(tagged), 0, 16, 0));
    }

    @Test
    void noSnowWhenDryWarmOffUnaccumulatedOrLit() throws Exception {
        ServerLevel dry = level(0F), noAccumulation = level(0F), lit = level(0F);
        dry.raining = false;
        // A maximum accumulation height of 0 must stop the snow layer under the leaves.
        noAccumulation.getGameRules().put(GameRules.MAX_SNOW_ACCUMULATION_HEIGHT, 0);
        set(lit, 5, 16, 7, GLOWSTONE);
        config(null, true);
        // This level is ticked while another snow mod is flagged, so snow under trees is off for
        // it; the config is turned back on right after.
        ServerLevel off = rain(level(0F));
        config(null, false);
        ServerLevel warm = rain(level(0.8F));
        // Each of the five levels must leave the spot under the leaves empty.
        for (ServerLevel level : List.of(rain(dry), warm, off, rain(noAccumulation), rain(lit))) assertSame(AIR, block(level, 5, 16, 5));
        // Without rain the plants keep their plain forms too.
        assertSame(TALL_GRASS, block(dry, 1, 16, 0));
        // In the warm biome plants stay plain as well.
        assertSame(SHORT_GRASS, block(warm, 0, 16, 0));
    }

    @Test
    void generationLaysSnowUnderLeavesOfNewChunks() throws Exception {
        config(null, false);
        // Besides a normal new chunk this builds a FULL chunk and one whose feature origin is x
        // -8; the last two must get no snow.
        ServerLevel level = generate(ChunkStatus.FEATURES, 0), full = generate(ChunkStatus.FULL, 0), otherOrigin = generate(ChunkStatus.FEATURES, -8);
        // Snow lands under the leaves and its soil turns snowy, while the neighbouring (6, 15, 5)
        // stays plain.
        assertTrue(block(level, 5, 16, 5) == SNOW && snowy(level, 5, 15, 5) && !snowy(level, 6, 15, 5));
        config(null, true);
        // The third level is generated after config flags another snow mod, so it must stay clear
        // too.
        for (ServerLevel other : List.of(full, otherOrigin, generate(ChunkStatus.FEATURES, 0))) assertSame(AIR, block(other, 5, 16, 5));
    }

    @Test
    void boneMealGrowsSnowyPlantsTallWhereThereIsRoom() {
        ServerLevel level = level(0F);
        set(level, 10, 17, 0, STONE);
        // The loop reads only even indexes, placing snowy grass, snowy fern and snowy grass; the
        // odd entries are what the first two are expected to grow into.
        Block[] grows = {SNOWY_GRASS, SNOWY_TALL_GRASS, SNOWY_FERN, SNOWY_LARGE_FERN, SNOWY_GRASS};
        for (int x = 0; x < 5; x += 2) {
            // 8 + x / 2 maps x 0, 2 and 4 to columns 8, 9 and 10.
            BlockPos pos = set(level, 8 + x / 2, 16, 0, grows[x]);
            TallGrassBlock plant = (TallGrassBlock) grows[x];
            // x < 4 holds for the first two plants only; the third has stone above it and is not a
            // valid target.
            assertEquals(x < 4, plant.isValidBonemealTarget(level, pos, level.getBlockState(pos), null));
            if (x < 4) plant.performBonemeal(level, null, pos, level.getBlockState(pos), null);
        }
        // The first two reach y 17 as double plants, and the stone over column 10 is untouched.
        assertEquals(List.of(SNOWY_TALL_GRASS, SNOWY_LARGE_FERN, STONE), List.of(block(level, 8, 17, 0), block(level, 9, 17, 0), block(level, 10, 17, 0)));
    }

    @Test
    void hutFoundationFitsTheGround() {
        ServerLevel level = level(0F);
        // The six hut blocks sit at x 0 to 5; the ground puts stone, a log and ice under the first
        // three columns.
        Block[] hut = {ACACIA_WOOD, LADDER, ACACIA_WOOD, STONE, AIR, AIR}, ground = {STONE, OAK_LOG, ICE};
        for (int x = 0; x < 3; x++) set(level, x, 16, 0, ground[x]);
        set(level, 2, 17, 0, OAK_LEAVES);
        set(level, 3, 18, 0, STONE);
        List<StructureBlockInfo> template = new ArrayList<>(), placed = new ArrayList<>();
        for (int x = 0; x < 6; x++) {
            // As placement does: processBlock for each block, then finalizeProcessing.
            BlockPos local = new BlockPos(x, x / 5 * 8, 0), pos = new BlockPos(x, local.getY() + 18, 0);
            // The expected list has no x 3 or x 4, so the stone and the air come back null here
            // and are kept out of both lists.
            StructureBlockInfo block = HuntersHut.INSTANCE.processBlock(level, null, null, local, new StructureBlockInfo(pos, hut[x].defaultBlockState(), null), null);
            if (block != null) {
                template.add(new StructureBlockInfo(local, block.state(), null));
                placed.add(block);
            }
        }
        // finalizeProcessing gets the local template and the processed blocks and returns them
        // with foundation blocks appended.
        placed = HuntersHut.INSTANCE.finalizeProcessing(level, null, null, template, placed, null);
        // Column 0 gets one block at y 17 over the stone; columns 1 and 2 go down to y 16,
        // replacing the log, the leaves and the ice, so those do not count as ground, and the
        // raised block at y 26 gets none.
        assertEquals("[[0, 18, 0], [1, 18, 0], [2, 18, 0], [5, 26, 0], [0, 17, 0], [1, 17, 0], [1, 16, 0], [2, 17, 0], [2, 16, 0]]",
                placed.stream().map(StructureBlockInfo::pos).toList().toString());
        // Index 5 is (1, 17, 0), under the hut's ladder, so the foundation in that column
        // continues the ladder downward.
        assertTrue(placed.get(5).state().is(LADDER));
    }

    // What both loaders' starts register (old ids too), the creative tabs and the village loot.
    static void assertStarted(String out) {
        for (String name : List.of("snow_slab", "snow_stairs", "snow_wall", "snowy_grass", "snowy_tall_grass", "snowy_fern", "snowy_large_fern")) {
            // Each block and its item must be logged with wintermod, the old ids the existing
            // comment refers to.
            assertTrue(out.contains("block belrinix:" + name + " wintermod\n") && out.contains("item belrinix:" + name + " wintermod\n"), name);
        }
        // Each line below must appear in the output; the trailing backslash joins the long first
        // tab line into one line.
        String lines = """
                item belrinix:music_disc_final_wish
                sound_event belrinix:music_disc.final_wish
                worldgen/structure_processor belrinix:hunters_hut_foundation
                tab [minecraft:snow_block, belrinix:snow_slab, belrinix:snow_stairs, belrinix:snow_wall, minecraft:short_grass, belrinix:snowy_grass, \
                minecraft:tall_grass, belrinix:snowy_tall_grass, minecraft:fern, belrinix:snowy_fern, minecraft:large_fern, belrinix:snowy_large_fern]
                tab [minecraft:music_disc_bounce, belrinix:music_disc_final_wish]
                {"condition":"minecraft:random_chance","chance":0.02}],"entries":[{"type":"minecraft:item","name":"belrinix:snowy_large_fern"
                """;
        for (String line : lines.split("\n")) assertTrue(out.contains(line), line + " in " + out);
        Item.Properties disc = MusicDiscs.FINAL_WISH.properties;
        // The disc stacks to 1, is uncommon and points at the final_wish song.
        assertEquals(List.of(1, Rarity.UNCOMMON, FrostyFireside.id("final_wish")), List.of(disc.maxStackSize, disc.rarity, disc.jukeboxSong.location()));
        // The snowy tall grass item must place both halves of the plant.
        assertInstanceOf(DoubleHighBlockItem.class, WinterItems.SNOWY_TALL_GRASS_ITEM);
        // Startup must have left a config file in the launch's config dir.
        assertTrue(Files.isRegularFile(Launch.configDir().resolve("belrinix.json")));
    }

    @Test
    void startRegistersContentTabsLootAndFire() {
        assertStarted(out);
        // Each snowy plant must burn with the same 60 and 100 values that vanilla gives its short
        // grass.
        for (Block plant : snowyPlants()) assertEquals(new FlammableBlockRegistry.Entry(60, 100), FlammableBlockRegistry.getDefaultInstance().get(plant));
    }

    @Test
    void onlyTheBuiltInSnowyHouseGetsPlantPools() {
        LootTable.Builder table = LootTable.lootTable();
        LootTableEvents.MODIFY.invoker().modifyLootTable(BuiltInLootTables.VILLAGE_SNOWY_HOUSE, table, LootTableSource.DATA_PACK, null);
        LootTableEvents.MODIFY.invoker().modifyLootTable(ResourceKey.create(Registries.LOOT_TABLE, FrostyFireside.id("other")), table, LootTableSource.VANILLA, null);
        // A data pack source on the snowy house and a vanilla source on another id must both leave
        // the builder without pools.
        assertNull(table.get("pools"));
    }

    @Test
    void chunkLoadMakesTheSoilUnderSnowyPlantsSnowy() {
        assertChunkLoadMakesSoilSnowy((level, chunk) -> ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(level, chunk, false));
    }

    @Test
    void dataGenerationWritesEveryKindOfFile() throws Exception {
        // Writes generated data into the temp dir; each expected line below is a relative path
        // followed by a snippet.
        Launch.datagen(dir);
        String expected = """
                assets/belrinix/blockstates/snow_slab "type=double":{"model":"minecraft:block/snow_block"}
                assets/belrinix/models/block/snowy_tall_grass_top "cross":"belrinix:block/snowy_tall_grass_top"
                assets/belrinix/models/item/snowy_fern "layer0":"belrinix:block/snowy_fern"
                data/belrinix/loot_table/blocks/snow_slab "items":"#minecraft:shovels"
                data/belrinix/loot_table/blocks/snow_slab "value":2},"conditions":[{"condition":"minecraft:block_state_property","block":"belrinix:snow_slab","properties":{"type":"double"}
                data/belrinix/loot_table/blocks/snowy_large_fern "belrinix:snowy_fern","functions":[{"function":"minecraft:set_count","count":{"type":"minecraft:constant","value":2}
                data/belrinix/loot_table/chests/hunters_hut "chance":0.3}],"entries":[{"type":"minecraft:item","name":"belrinix:music_disc_final_wish"
                data/belrinix/worldgen/processor_list/hunters_hut belrinix:hunters_hut_foundation
                data/belrinix/worldgen/template_pool/hunters_hut "location":"belrinix:hunters_hut","processors":"belrinix:hunters_hut"
                data/belrinix/worldgen/structure/hunters_hut "biomes":"#belrinix:has_structure/hunters_hut","startPool":"belrinix:hunters_hut"
                data/belrinix/worldgen/structure_set/hunters_hut "structure":"belrinix:hunters_hut","placement":{"spacing":32,"separation":8
                data/belrinix/recipe/snow_stairs belrinix:snow_stairs
                data/minecraft/tags/block/walls belrinix:snow_wall
                data/minecraft/tags/item/music_discs belrinix:music_disc_final_wish
                data/belrinix/tags/worldgen/biome/snowy_biomes minecraft:frozen_river
                data/belrinix/jukebox_song/final_wish belrinix:music_disc.final_wish
                """;
        for (String line : expected.split("\n")) {
            // Splitting at the first space gives the file path and the snippet the file must
            // contain.
            String[] file = line.split(" ", 2);
            // All whitespace is removed from the file, so the snippets must contain none and
            // pretty printing cannot affect the match.
            String json = Files.readString(dir.resolve(file[0] + ".json")).replaceAll("\\s", "");
            assertTrue(json.contains(file[1]), line + " in " + json);
        }
        // The no_no and nb_no language files must have identical content.
        assertEquals(Files.readString(dir.resolve("assets/belrinix/lang/no_no.json")), Files.readString(dir.resolve("assets/belrinix/lang/nb_no.json")));
        // The lang folder must hold exactly 20 files.
        assertEquals(20, dir.resolve("assets/belrinix/lang").toFile().list().length);
    }
}
