/*
 * Builds the mod's generated resources at data-generation time. One pack receives providers for
 * block and item models, block loot, the hut chest loot, the hut's worldgen entries, recipes,
 * block, item and biome tags, a jukebox song and one language file per locale. Each provider is a
 * nested class that the pack constructs with its output and, for most, a future of the registry
 * lookups. The locale tables at the top feed only the language providers. Several providers share
 * keys that must line up: the hut id, the biome tag the hut spawns in, and the song's translation
 * key.
 */
package dev.belrinix.datagen;

import dev.belrinix.FrostyFireside;
import dev.belrinix.HuntersHut;
import dev.belrinix.ModSounds;
import dev.belrinix.MusicDiscs;
import dev.belrinix.WinterBlocks;
import dev.belrinix.WinterWeather;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.predicates.BlockPredicate;
import net.minecraft.advancements.predicates.ItemPredicate;
import net.minecraft.advancements.predicates.LocationPredicate;
import net.minecraft.advancements.predicates.StatePropertiesPredicate;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.UniformContainerBase;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LocationCheck;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchBlock;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

/**
 * Entry point whose onInitializeDataGenerator registers every provider; the nested classes hold no
 * shared mutable state, only the static locale tables and keys.
 */
public final class FrostyFiresideDataGenerator implements DataGeneratorEntrypoint {
	/**
	 * Shared by the song entry and every language file, so the key the song's description looks up
	 * is the key each language file defines.
	 */
	private static final String FINAL_WISH_SONG_KEY = "jukebox_song.belrinix.final_wish";
	/**
	 * Used as the song's fallback text and as its translation in every locale, so the title is
	 * never localized.
	 */
	private static final String FINAL_WISH_TITLE = "ooxygen - Final wish";

	/**
	 * Locale code to block and item names, passed positionally into Names in the order slab,
	 * stairs, wall, short grass, tall grass, fern, large fern, music disc, snow under trees; a
	 * swapped argument would label the wrong block. Map.ofEntries rejects duplicate locale keys
	 * when the class loads.
	 */
	private static final Map<String, Names> LANGUAGES = Map.ofEntries(
		Map.entry("de_at", new Names(
			"Schneestufn",
			"Schneetreppn",
			"Schneemaua",
			"Vaschneits niedrigs Gros",
			"Vaschneits hohes Gros",
			"Vaschneita Farn",
			"Vaschneita großer Farn",
			"Schollplottn",
			"Schnee unter Bam"
		)),
		Map.entry("de_ch", new Names(
			"Schneestufe",
			"Schneestäge",
			"Schneemuur",
			"Verschneits niedrigs Gras",
			"Verschneits hohes Gras",
			"Verschneite Farn",
			"Verschneite grosse Farn",
			"Schallplatte",
			"Schnee under de Bäum"
		)),
		Map.entry("da_dk", new Names(
			"Sneflise",
			"Snetrappe",
			"Snevæg",
			"Snedækket kort græs",
			"Snedækket højt græs",
			"Snedækket bregne",
			"Stor snedækket bregne",
			"Musikplade",
			"Sne under træer"
		)),
		Map.entry("en_us", new Names(
			"Snow Slab",
			"Snow Stairs",
			"Snow Wall",
			"Snowy Short Grass",
			"Snowy Tall Grass",
			"Snowy Fern",
			"Snowy Large Fern",
			"Music Disc",
			"Snow under trees"
		)),
		Map.entry("de_de", new Names(
			"Schneestufe",
			"Schneetreppe",
			"Schneemauer",
			"Niedriges verschneites Gras",
			"Hohes verschneites Gras",
			"Verschneiter Farn",
			"Großer verschneiter Farn",
			"Schallplatte",
			"Schnee unter Bäumen"
		)),
		Map.entry("fr_fr", new Names(
			"Dalle de neige",
			"Escalier en neige",
			"Muret de neige",
			"Herbes courtes enneigées",
			"Hautes herbes enneigées",
			"Fougère enneigée",
			"Grande fougère enneigée",
			"Disque de musique",
			"Neige sous les arbres"
		)),
		Map.entry("it_it", new Names(
			"Lastra di neve",
			"Scalini di neve",
			"Muretto di neve",
			"Erba bassa innevata",
			"Erba alta innevata",
			"Felce innevata",
			"Felce grande innevata",
			"Disco musicale",
			"Neve sotto gli alberi"
		)),
		Map.entry("es_es", new Names(
			"Losa de nieve",
			"Escaleras de nieve",
			"Muro de nieve",
			"Hierba corta nevada",
			"Hierba alta nevada",
			"Helecho nevado",
			"Helecho grande nevado",
			"Disco de música",
			"Nieve bajo los árboles"
		)),
		Map.entry("es_mx", new Names(
			"Losa de nieve",
			"Escaleras de nieve",
			"Pared de nieve",
			"Pasto corto nevado",
			"Pasto alto nevado",
			"Helecho nevado",
			"Helecho alto nevado",
			"Disco",
			"Nieve debajo de los árboles"
		)),
		Map.entry("pt_br", new Names(
			"Laje de Neve",
			"Escadas de Neve",
			"Muro de Neve",
			"Grama Baixa Nevada",
			"Grama Alta Nevada",
			"Samambaia Nevada",
			"Samambaia Grande Nevada",
			"Disco Musical",
			"Neve sob as Árvores"
		)),
		Map.entry("pt_pt", new Names(
			"Degrau de Neve",
			"Escadas de Neve",
			"Muro de Neve",
			"Relva Baixa Nevada",
			"Relva Alta Nevada",
			"Feto Nevado",
			"Feto Grande Nevado",
			"Disco de Música",
			"Neve debaixo das árvores"
		)),
		Map.entry("uk_ua", new Names(
			"Снігова плита",
			"Снігові сходи",
			"Снігова стіна",
			"Засніжена низька трава",
			"Засніжена висока трава",
			"Засніжена папороть",
			"Засніжена велика папороть",
			"Платівка",
			"Сніг під деревами"
		)),
		Map.entry("ru_ru", new Names(
			"Снежная плита",
			"Снежные ступеньки",
			"Снежная ограда",
			"Заснеженная низкая трава",
			"Заснеженная высокая трава",
			"Заснеженный папоротник",
			"Заснеженный раскидистый папоротник",
			"Пластинка",
			"Снег под деревьями"
		)),
		Map.entry("sv_se", new Names(
			"Snöplatta",
			"Snötrappa",
			"Snömur",
			"Snötäckt kort gräs",
			"Snötäckt högt gräs",
			"Snötäckt ormbunke",
			"Stor snötäckt ormbunke",
			"Musikskiva",
			"Snö under träd"
		)),
		Map.entry("no_no", new Names(
			"Helle av snø",
			"Trapp av snø",
			"Mur av snø",
			"Snødekt kort gress",
			"Snødekt høyt gress",
			"Snødekt bregne",
			"Stor snødekt bregne",
			"Musikkplate",
			"Snø under trær"
		)),
		Map.entry("nn_no", new Names(
			"Snøhelle",
			"Snøtrapp",
			"Snømur",
			"Snødekt stutt gras",
			"Snødekt høgt gras",
			"Snødekt burkne",
			"Stor snødekt burkne",
			"Musikkplate",
			"Snø under tre"
		)),
		Map.entry("hn_no", new Names(
			"Snjohella",
			"Snjotropp",
			"Snjovegg",
			"Snjodekt stutt gras",
			"Snjodekt høgt gras",
			"Snjodekt burkne",
			"Stor snjodekt burkne",
			"Skiva",
			"Snjo under trei"
		)),
		Map.entry("fi_fi", new Names(
			"Lumilaatta",
			"Lumiportaat",
			"Lumimuuri",
			"Lumipeitteinen lyhyt ruoho",
			"Lumipeitteinen pitkä ruoho",
			"Lumipeitteinen saniainen",
			"Suuri lumipeitteinen saniainen",
			"Musiikkilevy",
			"Lunta puiden alla"
		)),
		Map.entry("hi_in", new Names(
			"बर्फ़ की पटिया",
			"बर्फ़ की सीढ़ियाँ",
			"बर्फ़ की दीवार",
			"बर्फ़ से ढकी छोटी घास",
			"बर्फ़ से ढकी लंबी घास",
			"बर्फ़ से ढका फर्न",
			"बर्फ़ से ढका बड़ा फर्न",
			"संगीत की तश्तरी",
			"पेड़ों के नीचे बर्फ़"
		))
	);

	/**
	 * Locale code to settings-screen texts; it must hold an entry for each key of LANGUAGES,
	 * because a missing one hands Language a null ConfigNames and generateTranslations then fails
	 * on its first config key.
	 */
	private static final Map<String, ConfigNames> CONFIG_NAMES = Map.ofEntries(
		Map.entry("en_us", new ConfigNames(
			"Frosty Fireside Settings",
			"Snowy grass block texture",
			"Show a snowy top on grass blocks beneath snow or snowy plants.",
			"Could not save settings."
		)),
		Map.entry("de_de", new ConfigNames(
			"Frosty-Fireside-Einstellungen",
			"Schneegras-Textur",
			"Zeigt auf Grasblöcken unter Schnee oder verschneiten Pflanzen eine Schneeoberseite.",
			"Speichern fehlgeschlagen."
		)),
		Map.entry("de_at", new ConfigNames(
			"Frosty-Fireside-Einstellungen",
			"Schneegras-Textur",
			"Zeigt auf Grasblöcken unter Schnee oder verschneiten Pflanzen oben Schnee an.",
			"Einstellungen konnten nicht gespeichert werden."
		)),
		Map.entry("de_ch", new ConfigNames(
			"Frosty Fireside – Iistellige",
			"Schneegras-Textur",
			"Zeigt obe uf Grasblöck Schnee, wänn Schnee oder verschneiti Pflanze druf sind.",
			"D Iistellige händ sich nöd spichere laa."
		)),
		Map.entry("da_dk", new ConfigNames(
			"Indstillinger for Frosty Fireside",
			"Snetekstur på græsblokke",
			"Vis en snedækket overside på græsblokke under sne eller snedækkede planter.",
			"Kunne ikke gemme indstillingerne."
		)),
		Map.entry("fr_fr", new ConfigNames(
			"Paramètres de Frosty Fireside",
			"Texture des blocs d’herbe enneigés",
			"Affiche de la neige sur les blocs d’herbe sous la neige ou les plantes enneigées.",
			"Impossible d’enregistrer les paramètres."
		)),
		Map.entry("it_it", new ConfigNames(
			"Impostazioni di Frosty Fireside",
			"Texture del blocco d’erba innevato",
			"Mostra una superficie innevata sui blocchi d’erba sotto la neve o le piante innevate.",
			"Impossibile salvare le impostazioni."
		)),
		Map.entry("es_es", new ConfigNames(
			"Ajustes de Frosty Fireside",
			"Textura de césped nevado",
			"Muestra nieve encima de los bloques de césped que tienen nieve o plantas nevadas encima.",
			"No se han podido guardar los ajustes."
		)),
		Map.entry("es_mx", new ConfigNames(
			"Configuración de Frosty Fireside",
			"Textura del pasto nevado",
			"Muestra una cubierta de nieve en los bloques de pasto bajo nieve o plantas nevadas.",
			"No se pudo guardar la configuración."
		)),
		Map.entry("pt_br", new ConfigNames(
			"Configurações de Frosty Fireside",
			"Textura do bloco de grama nevada",
			"Mostra neve no topo dos blocos de grama sob neve ou plantas nevadas.",
			"Não foi possível salvar as configurações."
		)),
		Map.entry("pt_pt", new ConfigNames(
			"Definições de Frosty Fireside",
			"Textura do bloco de relva nevada",
			"Mostra neve no topo dos blocos de relva sob neve ou plantas nevadas.",
			"Não foi possível guardar as definições."
		)),
		Map.entry("uk_ua", new ConfigNames(
			"Налаштування Frosty Fireside",
			"Текстура засніженого дерну",
			"Показує сніг на дерні під снігом або засніженими рослинами.",
			"Не вдалося зберегти налаштування."
		)),
		Map.entry("ru_ru", new ConfigNames(
			"Настройки Frosty Fireside",
			"Текстура заснеженного дёрна",
			"Показывает снег на дёрне под снегом или заснеженными растениями.",
			"Не удалось сохранить настройки."
		)),
		Map.entry("sv_se", new ConfigNames(
			"Inställningar för Frosty Fireside",
			"Textur för snötäckta gräsblock",
			"Visa snö på gräsblock under snö eller snötäckta växter.",
			"Det gick inte att spara inställningarna."
		)),
		Map.entry("no_no", new ConfigNames(
			"Innstillinger for Frosty Fireside",
			"Tekstur for snødekte gressblokker",
			"Vis snø oppå gressblokker under snø eller snødekte planter.",
			"Kunne ikke lagre innstillingene."
		)),
		Map.entry("nn_no", new ConfigNames(
			"Innstillingar for Frosty Fireside",
			"Tekstur for snødekte grasblokker",
			"Vis snø på grasblokker under snø eller snødekte plantar.",
			"Klarte ikkje å lagre innstillingane."
		)),
		Map.entry("hn_no", new ConfigNames(
			"Innstillingar for Frosty Fireside",
			"Tekstur for snjodekte grasblokker",
			"Syn snjo på grasblokker under snjo elder snjodekte vokstrar.",
			"Kunde ikkje lagra innstillingane."
		)),
		Map.entry("fi_fi", new ConfigNames(
			"Frosty Firesiden asetukset",
			"Lumisen ruohokuution tekstuuri",
			"Näyttää lumisen pinnan lumen tai lumipeitteisten kasvien alla olevissa ruohokuutioissa.",
			"Asetuksia ei voitu tallentaa."
		)),
		Map.entry("hi_in", new ConfigNames(
			"Frosty Fireside की सेटिंग",
			"बर्फ़ से ढके घास के ब्लॉक की बनावट",
			"बर्फ़ या बर्फ़ से ढके पौधों के नीचे घास के ब्लॉक पर बर्फ़ दिखाएँ।",
			"सेटिंग सेव नहीं हो सकीं।"
		))
	);

	/**
	 * Creates one pack and registers each provider through a constructor reference or lambda,
	 * which the pack later calls with its output and, where the constructor takes one, the
	 * registries future.
	 */
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator generator) {
		FabricDataGenerator.Pack pack = generator.createPack();
		pack.addProvider(Models::new);
		pack.addProvider(Loot::new);
		pack.addProvider(HuntersHutLoot::new);
		pack.addProvider(HuntersHutWorldgen::new);
		pack.addProvider(Recipes::new);
		pack.addProvider(BlockTagsProvider::new);
		pack.addProvider(DiscTags::new);
		pack.addProvider(JukeboxSongs::new);
		pack.addProvider(BiomeTagsProvider::new);
		// One Language provider per locale in LANGUAGES, each paired with that same locale's
		// config texts, so 19 locale files come from this loop.
		LANGUAGES.forEach((locale, names) -> pack.addProvider(
			(output, registries) -> new Language(output, registries, locale, names, CONFIG_NAMES.get(locale))));
		// The nb_no file gets no table of its own and reuses the no_no names and config texts, so
		// editing no_no changes both files.
		pack.addProvider(
			(output, registries) -> new Language(output, registries, "nb_no", LANGUAGES.get("no_no"), CONFIG_NAMES.get("no_no")));
	}

	/**
	 * Writes blockstates and models for the four snowy plants and the three snow shapes, plus a
	 * flat item model for the disc.
	 */
	private static final class Models extends FabricModelProvider {
		private Models(FabricPackOutput output) {
			super(output);
		}

		/**
		 * The slab, stairs and wall models are all built from one cube texture mapping of vanilla
		 * snow, so each shape shares the snow block's look on every face.
		 */
		@Override
		public void generateBlockStateModels(BlockModelGenerators models) {
			// NOT_TINTED leaves the plant textures without biome colouring; the double-plant
			// helpers produce separate upper and lower half models.
			models.createCrossBlockWithDefaultItem(WinterBlocks.SNOWY_GRASS, BlockModelGenerators.PlantType.NOT_TINTED);
			models.createDoublePlantWithDefaultItem(WinterBlocks.SNOWY_TALL_GRASS, BlockModelGenerators.PlantType.NOT_TINTED);
			models.createCrossBlockWithDefaultItem(WinterBlocks.SNOWY_FERN, BlockModelGenerators.PlantType.NOT_TINTED);
			models.createDoublePlantWithDefaultItem(WinterBlocks.SNOWY_LARGE_FERN, BlockModelGenerators.PlantType.NOT_TINTED);

			// TextureMapping.cube fills every texture slot from the single snow texture, which
			// covers the bottom, top and side slots the slab, stairs and wall templates ask for.
			TextureMapping texture = TextureMapping.cube(Blocks.SNOW);

			Block slab = WinterBlocks.SNOW_SLAB;
			// Each template writes its model to modelOutput and returns that model's id, which the
			// blockstate below refers to.
			Identifier bottom = ModelTemplates.SLAB_BOTTOM.create(slab, texture, models.modelOutput);
			Identifier top = ModelTemplates.SLAB_TOP.create(slab, texture, models.modelOutput);
			// No model is generated for the double slab: the double state points at the vanilla
			// snow block model, so a full slab looks like a snow block.
			Identifier full = ModelLocationUtils.getModelLocation(Blocks.SNOW_BLOCK);
			models.blockStateOutput.accept(
				BlockModelGenerators.createSlab(slab, BlockModelGenerators.plainVariant(bottom), BlockModelGenerators.plainVariant(top), BlockModelGenerators.plainVariant(full)));

			// createStairs takes the inner model first, then straight, then outer, unlike the
			// order in which they are created here.
			Block stairs = WinterBlocks.SNOW_STAIRS;
			Identifier straight = ModelTemplates.STAIRS_STRAIGHT.create(stairs, texture, models.modelOutput);
			Identifier inner = ModelTemplates.STAIRS_INNER.create(stairs, texture, models.modelOutput);
			Identifier outer = ModelTemplates.STAIRS_OUTER.create(stairs, texture, models.modelOutput);
			models.blockStateOutput.accept(
				BlockModelGenerators.createStairs(stairs, BlockModelGenerators.plainVariant(inner), BlockModelGenerators.plainVariant(straight), BlockModelGenerators.plainVariant(outer)));

			// The post, low side and tall side models are combined by createWall into a multipart
			// blockstate according to the wall's connection state.
			Block wall = WinterBlocks.SNOW_WALL;
			Identifier post = ModelTemplates.WALL_POST.create(wall, texture, models.modelOutput);
			Identifier lowSide = ModelTemplates.WALL_LOW_SIDE.create(wall, texture, models.modelOutput);
			Identifier tallSide = ModelTemplates.WALL_TALL_SIDE.create(wall, texture, models.modelOutput);
			models.blockStateOutput.accept(
				BlockModelGenerators.createWall(wall, BlockModelGenerators.plainVariant(post), BlockModelGenerators.plainVariant(lowSide), BlockModelGenerators.plainVariant(tallSide)));
			// Walls need a separate inventory model, registered here as the wall item's model; the
			// other blocks get their item models from the helpers above.
			Identifier inventory = ModelTemplates.WALL_INVENTORY.create(wall, texture, models.modelOutput);
			models.registerSimpleItemModel(wall, inventory);
		}

		/**
		 * Only the disc needs an item model of its own; it uses the flat item template with the
		 * item's own texture.
		 */
		@Override
		public void generateItemModels(ItemModelGenerators models) {
			models.generateFlatItem(MusicDiscs.FINAL_WISH, ModelTemplates.FLAT_ITEM);
		}
	}

	/**
	 * Writes the disc's jukebox song into the dynamic song registry under
	 * MusicDiscs.FINAL_WISH_SONG.
	 */
	private static final class JukeboxSongs extends FabricDynamicRegistryProvider {
		private JukeboxSongs(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			super(output, registries);
		}

		@Override
		protected void configure(HolderLookup.Provider registries, Entries entries) {
			// The arguments are the sound event, the description shown while playing, the length
			// in seconds (125, so two minutes and five seconds) and the comparator signal strength
			// of 7 a jukebox gives while this song plays.
			entries.add(MusicDiscs.FINAL_WISH_SONG, new JukeboxSong(
				ModSounds.FINAL_WISH,
				Component.translatableWithFallback(FINAL_WISH_SONG_KEY, FINAL_WISH_TITLE),
				125.0f,
				7
			));
		}

		@Override
		public String getName() {
			return "Jukebox songs";
		}
	}

	/**
	 * Registers the hut as a chain of dynamic registry entries, each using the holder returned by
	 * the previous add: processor list, template pool, structure, then structure set.
	 */
	private static final class HuntersHutWorldgen extends FabricDynamicRegistryProvider {
		private HuntersHutWorldgen(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			super(output, registries);
		}

		@Override
		protected void configure(HolderLookup.Provider registries, Entries entries) {
			// One id names all four entries and also the structure template file the pool element
			// loads, so renaming it means renaming the template too.
			Identifier id = FrostyFireside.id("hunters_hut");
			// The hut's only processor runs on every block of the template as it is placed.
			Holder<StructureProcessorList> processors = entries.add(ResourceKey.create(Registries.PROCESSOR_LIST, id),
				new StructureProcessorList(List.of(HuntersHut.INSTANCE)));
			// A single element, so every hut comes from the same template; RIGID keeps its blocks
			// in the template's shape instead of following the terrain.
			Holder<StructureTemplatePool> pool = entries.add(ResourceKey.create(Registries.TEMPLATE_POOL, id),
				new StructureTemplatePool(List.of(StructurePoolElement.single(id.toString(), processors)), StructureTemplatePool.Projection.RIGID));
			// The structure may start only in biomes of the HuntersHut.BIOMES tag, which
			// BiomeTagsProvider fills, and takes its height from the worldgen surface heightmap.
			Holder<Structure> structure = entries.add(ResourceKey.create(Registries.STRUCTURE, id),
				new JigsawStructure(HuntersHut.BIOMES, pool, Heightmap.Types.WORLD_SURFACE_WG));
			// Huts are placed on a random-spread grid with spacing 32 and separation 8 chunks, at
			// most one start per cell; the last number salts the randomness so this set's
			// positions differ from other sets on the same grid.
			entries.add(ResourceKey.create(Registries.STRUCTURE_SET, id),
				new StructureSet(structure, new RandomSpreadStructurePlacement(32, 8, 1_702_934_815)));
		}

		@Override
		public String getName() {
			return "Hunter's hut worldgen";
		}
	}

	/**
	 * Chest loot table for the hut, built with the chest context so its conditions and functions
	 * are checked against what a chest opening supplies.
	 */
	private static final class HuntersHutLoot extends SimpleFabricLootTableProvider {
		private HuntersHutLoot(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			super(output, registries, LootContextParamSets.CHEST);
		}

		@Override
		public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
			// The first pool rolls two to four times, each roll picking one of four equally
			// weighted stacks, so arrows can appear more than once; the second pool runs in 30% of
			// fills and then adds exactly one disc. Worked case: three rolls might give 5 arrows,
			// 2 leather and 5 more arrows.
			output.accept(ResourceKey.create(Registries.LOOT_TABLE, FrostyFireside.id("chests/hunters_hut")), LootTable.lootTable()
				.withPool(LootPool.lootPool()
					.setRolls(ContextIntProviders.between(2, 4))
					.add(LootItem.lootTableItem(Items.ARROW).apply(SetItemCountFunction.setCount(ContextIntProviders.between(2, 8))))
					.add(LootItem.lootTableItem(Items.LEATHER).apply(SetItemCountFunction.setCount(ContextIntProviders.between(1, 3))))
					.add(LootItem.lootTableItem(Items.RABBIT_HIDE).apply(SetItemCountFunction.setCount(ContextIntProviders.between(1, 3))))
					.add(LootItem.lootTableItem(Items.SWEET_BERRIES).apply(SetItemCountFunction.setCount(ContextIntProviders.between(2, 6)))))
				.withPool(LootPool.lootPool()
					.setRolls(ContextIntProviders.exactly(1))
					.when(LootItemRandomChanceCondition.randomChance(0.3F))
					.add(LootItem.lootTableItem(MusicDiscs.FINAL_WISH))));
		}
	}

	/**
	 * Adds the disc to the mod's own music disc item tag.
	 */
	private static final class DiscTags extends FabricTagsProvider.ItemTagsProvider {
		private DiscTags(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			super(output, registries);
		}

		@Override
		protected void addTags(HolderLookup.Provider registries) {
			// Tags take registry keys, so the key comes from the item's built-in holder instead of
			// the item instance.
			builder(MusicDiscs.MUSIC_DISCS).add(MusicDiscs.FINAL_WISH.builtInRegistryHolder().key());
		}
	}

	/**
	 * Block loot tables for the snow shapes and snowy plants; none of them drop anything without
	 * the right tool.
	 */
	private static final class Loot extends FabricBlockLootSubProvider {
		/**
		 * Resolved lookups kept for building block and item predicates, which need a registry
		 * lookup and not just the block.
		 */
		private final HolderLookup.Provider registries;

		private Loot(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			super(output, registries);
			// join() blocks the constructor until the registries future completes, so both helper
			// methods below can read lookups synchronously.
			this.registries = registries.join();
		}

		@Override
		public void generate() {
			// The three snow shapes drop themselves only when broken with a shovel, and a double
			// slab drops two.
			add(WinterBlocks.SNOW_SLAB, shovelDrops(WinterBlocks.SNOW_SLAB));
			add(WinterBlocks.SNOW_STAIRS, shovelDrops(WinterBlocks.SNOW_STAIRS));
			add(WinterBlocks.SNOW_WALL, shovelDrops(WinterBlocks.SNOW_WALL));
			// Short plants use the vanilla shears-only table, dropping themselves only when
			// sheared.
			add(WinterBlocks.SNOWY_GRASS, createShearsOnlyDrop(WinterBlocks.SNOWY_GRASS));
			// Tall plants drop two of their short counterpart, not themselves: snowy tall grass
			// yields two snowy grass and the large fern two snowy ferns.
			add(WinterBlocks.SNOWY_TALL_GRASS, tallPlantShearsOnly(WinterBlocks.SNOWY_TALL_GRASS, WinterBlocks.SNOWY_GRASS));
			add(WinterBlocks.SNOWY_FERN, createShearsOnlyDrop(WinterBlocks.SNOWY_FERN));
			add(WinterBlocks.SNOWY_LARGE_FERN, tallPlantShearsOnly(WinterBlocks.SNOWY_LARGE_FERN, WinterBlocks.SNOWY_FERN));
		}

		// One pool per half: each drops only when sheared and the matching other half is still in place.
		private LootTable.Builder tallPlantShearsOnly(Block plant, Block drop) {
			LootTable.Builder table = LootTable.lootTable();
			// Throws at generation time if the block registry is missing from the lookup.
			HolderLookup.RegistryLookup<Block> blocks = this.registries.lookupOrThrow(Registries.BLOCK);
			// Runs twice, once for LOWER and once for UPPER, adding two pools to one table.
			for (DoubleBlockHalf half : DoubleBlockHalf.values()) {
				boolean lower = half == DoubleBlockHalf.LOWER;
				DoubleBlockHalf otherHalf = lower ? DoubleBlockHalf.UPPER : DoubleBlockHalf.LOWER;
				// Matches the same plant in the opposite half, checked at the neighbouring
				// position by the location condition below.
				BlockPredicate.Builder other = BlockPredicate.Builder.block()
					.of(blocks, plant)
					.setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(DoublePlantBlock.HALF, otherHalf));
				// All three conditions must pass. Breaking the upper half with shears: for the
				// UPPER pass the state matches and one block DOWN holds the LOWER half, so two
				// items drop; the LOWER pass fails because the broken state is UPPER. If the
				// partner half is already gone, neither pool drops.
				table.withPool(LootPool.lootPool()
					.setRolls(ContextIntProviders.exactly(1))
					.when(hasShears())
					.when(MatchBlock.blockMatches(blocks, plant, StatePropertiesPredicate.Builder.properties().hasProperty(DoublePlantBlock.HALF, half)))
					.when(LocationCheck.checkLocation(
						LocationPredicate.Builder.location().setBlock(other),
						lower ? Direction.UP : Direction.DOWN
					))
					.add(LootItem.lootTableItem(drop).apply(SetItemCountFunction.setCount(ContextIntProviders.exactly(2)))));
			}
			return table;
		}

		/**
		 * Builds a one-roll table that drops the block itself when the tool is a shovel, with
		 * explosion decay applied to the entry.
		 */
		private LootTable.Builder shovelDrops(Block block) {
			// Kept as a builder so the slab case can attach a count function before the entry is
			// added to the pool.
			UniformContainerBase.Builder<? extends UniformContainerBase.Builder<?>> item = LootItem.lootTableItem(block);
			// Only slabs have a double state; for stairs and walls the count stays at the default
			// of one.
			if (block instanceof SlabBlock) {
				StatePropertiesPredicate.Builder isDouble = StatePropertiesPredicate.Builder.properties()
					.hasProperty(SlabBlock.TYPE, SlabType.DOUBLE);
				item.apply(SetItemCountFunction.setCount(ContextIntProviders.exactly(2))
					.when(MatchBlock.blockMatches(this.registries.lookupOrThrow(Registries.BLOCK), block, isDouble)));
			}
			// Any item in the shovels tag counts, so enchanted or modded shovels in that tag also
			// pass.
			LootItemCondition.Builder isShovel = MatchTool.toolMatches(ItemPredicate.Builder.item()
				.of(this.registries.lookupOrThrow(Registries.ITEM), ItemTags.SHOVELS));
			// applyExplosionDecay lets an explosion destroy the drop by chance instead of always
			// dropping it; without a shovel the pool's condition fails and nothing drops.
			return LootTable.lootTable().withPool(LootPool.lootPool().when(isShovel).add(applyExplosionDecay(block, item)));
		}
	}

	/**
	 * Crafting recipes for the three snow shapes, each made from snow blocks with the vanilla
	 * slab, stair and wall patterns.
	 */
	private static final class Recipes extends FabricRecipeProvider {
		private Recipes(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			super(output, registries);
		}

		/**
		 * The anonymous provider's buildRecipes is where recipes are declared; save writes each
		 * recipe and its unlocking advancement through this.output.
		 */
		@Override
		protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, BootstrapContext<Recipe<?>> recipes, BootstrapContext<Advancement> advancements) {
			return new RecipeProvider(recipes, advancements) {
				@Override
				public void buildRecipes() {
					// One ingredient shared by all three recipes; each unlocks once the player has
					// a snow block.
					Ingredient snow = Ingredient.of(Items.SNOW_BLOCK);
					// The slab is filed under building blocks, the wall under decorations, and
					// stairBuilder takes no category argument.
					slabBuilder(RecipeCategory.BUILDING_BLOCKS, WinterBlocks.SNOW_SLAB, snow)
						.unlockedBy(getHasName(Items.SNOW_BLOCK), has(Items.SNOW_BLOCK))
						.save(this.output);
					stairBuilder(WinterBlocks.SNOW_STAIRS, snow)
						.unlockedBy(getHasName(Items.SNOW_BLOCK), has(Items.SNOW_BLOCK))
						.save(this.output);
					wallBuilder(RecipeCategory.DECORATIONS, WinterBlocks.SNOW_WALL, snow)
						.unlockedBy(getHasName(Items.SNOW_BLOCK), has(Items.SNOW_BLOCK))
						.save(this.output);
				}
			};
		}

		@Override
		public String getName() {
			return "Winter recipes";
		}
	}

	/**
	 * Puts the snow shapes into the vanilla shape, shovel-mining and snow tags, and the snowy
	 * plants into the vanilla replaceability and grazing tags.
	 */
	private static final class BlockTagsProvider extends FabricTagsProvider.BlockTagsProvider {
		private BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			super(output, registries);
		}

		@Override
		protected void addTags(HolderLookup.Provider registries) {
			// Block tags take registry keys, read from each block's built-in holder.
			ResourceKey<Block> slab = WinterBlocks.SNOW_SLAB.builtInRegistryHolder().key();
			ResourceKey<Block> stairs = WinterBlocks.SNOW_STAIRS.builtInRegistryHolder().key();
			ResourceKey<Block> wall = WinterBlocks.SNOW_WALL.builtInRegistryHolder().key();
			builder(BlockTags.SLABS).add(slab);
			builder(BlockTags.STAIRS).add(stairs);
			builder(BlockTags.WALLS).add(wall);
			// This tag is what lets shovels mine these blocks at full speed; the loot tables above
			// require a shovel separately.
			builder(BlockTags.MINEABLE_WITH_SHOVEL).add(slab, stairs, wall);
			builder(BlockTags.SNOW).add(slab, stairs, wall);
			ResourceKey<Block> grass = WinterBlocks.SNOWY_GRASS.builtInRegistryHolder().key();
			ResourceKey<Block> tallGrass = WinterBlocks.SNOWY_TALL_GRASS.builtInRegistryHolder().key();
			ResourceKey<Block> fern = WinterBlocks.SNOWY_FERN.builtInRegistryHolder().key();
			ResourceKey<Block> largeFern = WinterBlocks.SNOWY_LARGE_FERN.builtInRegistryHolder().key();
			// The same four tags as vanilla grass and ferns get, so the snowy plants can be built
			// over, replaced by trees and mushrooms, and washed away by fluids.
			builder(BlockTags.REPLACEABLE).add(grass, tallGrass, fern, largeFern);
			builder(BlockTags.REPLACEABLE_BY_MUSHROOMS).add(grass, tallGrass, fern, largeFern);
			builder(BlockTags.REPLACEABLE_BY_TREES).add(grass, tallGrass, fern, largeFern);
			builder(BlockTags.WASHED_AWAY_BY_FLUIDS).add(grass, tallGrass, fern, largeFern);
			// Only the short plants are listed, so sheep graze snowy grass and snowy ferns but not
			// their tall forms.
			builder(BlockTags.EDIBLE_FOR_SHEEP).add(grass, fern);
		}
	}

	/**
	 * Fills the two biome tags the mod's code reads: where huts may spawn and which biomes count
	 * as snowy.
	 */
	private static final class BiomeTagsProvider extends FabricTagsProvider<Biome> {
		private BiomeTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			super(output, Registries.BIOME, registries);
		}

		@Override
		protected void addTags(HolderLookup.Provider registries) {
			// These three taigas are the only biomes the hut structure accepts, since its
			// constructor takes this tag.
			builder(HuntersHut.BIOMES).add(Biomes.TAIGA, Biomes.SNOWY_TAIGA, Biomes.OLD_GROWTH_SPRUCE_TAIGA);
			// Nine vanilla snowy biomes; the tag is declared in WinterWeather.
			builder(WinterWeather.SNOWY_BIOMES).add(
				Biomes.SNOWY_PLAINS,
				Biomes.ICE_SPIKES,
				Biomes.SNOWY_TAIGA,
				Biomes.SNOWY_BEACH,
				Biomes.GROVE,
				Biomes.SNOWY_SLOPES,
				Biomes.JAGGED_PEAKS,
				Biomes.FROZEN_PEAKS,
				Biomes.FROZEN_RIVER
			);
		}
	}

	/**
	 * Writes one locale's language file from a Names and a ConfigNames pair; the entries that are
	 * not passed in are the same text in every locale.
	 */
	private static final class Language extends FabricLanguageProvider {
		private final Names names;
		private final ConfigNames configNames;

		/**
		 * The locale code passed in names the output file, so nb_no gets its own file even though
		 * its texts come from no_no.
		 */
		private Language(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries, String language, Names names, ConfigNames configNames) {
			super(output, language, registries);
			this.names = names;
			this.configNames = configNames;
		}

		@Override
		public void generateTranslations(HolderLookup.Provider registries, TranslationBuilder translations) {
			// Block and item entries take their translation keys from the registered objects, so
			// only the text varies by locale.
			translations.add(WinterBlocks.SNOW_SLAB, this.names.slab());
			translations.add(WinterBlocks.SNOW_STAIRS, this.names.stairs());
			translations.add(WinterBlocks.SNOW_WALL, this.names.wall());
			translations.add(WinterBlocks.SNOWY_GRASS, this.names.shortGrass());
			translations.add(WinterBlocks.SNOWY_TALL_GRASS, this.names.tallGrass());
			translations.add(WinterBlocks.SNOWY_FERN, this.names.fern());
			translations.add(WinterBlocks.SNOWY_LARGE_FERN, this.names.largeFern());
			// The disc's name joins the localized word for a music disc with a fixed song title,
			// for example "Schallplatte – Final wish" in de_de.
			translations.add(MusicDiscs.FINAL_WISH, this.names.musicDisc() + " – Final wish");
			// Same key the song's description uses, so the jukebox shows this title rather than
			// relying on its fallback.
			translations.add(FINAL_WISH_SONG_KEY, FINAL_WISH_TITLE);
			translations.add("mod.belrinix.name", "Frosty Fireside");
			translations.add("structure.belrinix.hunters_hut", "Hunter's Hut");
			// This setting's label comes from Names, not ConfigNames, so it is edited in the first
			// table.
			translations.add("config.belrinix.snow_under_trees", this.names.snowUnderTrees());
			translations.add("config.belrinix.title", this.configNames.title());
			translations.add("config.belrinix.snowy_grass_texture", this.configNames.texture());
			translations.add("config.belrinix.snowy_grass_texture.tooltip", this.configNames.tooltip());
			translations.add("config.belrinix.save_failed", this.configNames.saveFailed());
		}
	}

	/**
	 * Settings-screen texts for one locale, filled positionally from CONFIG_NAMES: title, option
	 * label, option tooltip, then the save failure message.
	 */
	private record ConfigNames(
		String title,
		String texture,
		String tooltip,
		String saveFailed
	) {
	}

	/**
	 * Block and item names for one locale, filled positionally from LANGUAGES in the order of
	 * these components.
	 */
	private record Names(
		String slab,
		String stairs,
		String wall,
		String shortGrass,
		String tallGrass,
		String fern,
		String largeFern,
		String musicDisc,
		String snowUnderTrees
	) {
	}
}
