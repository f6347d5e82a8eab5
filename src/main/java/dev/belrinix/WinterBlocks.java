/*
 * Registers the snow slab, stairs and wall, plus snowy versions of short grass, tall grass, fern
 * and large fern, each under this mod's namespace. Each block field is assigned through register()
 * in declaration order, and SNOWY_PLANTS is built last from the finished fields, pairing each
 * plain plant with its snowy block. The weather code asks snowyVariant() for a plant's
 * replacement, and legacyAliases() lets ids in the older namespace resolve to these blocks.
 */
package dev.belrinix;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealSource;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TallGrassBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jspecify.annotations.Nullable;

/** Snow blocks and the "plants under snow" the precipitation handler swaps in. */
public final class WinterBlocks {
   /**
    * Each call registers the block the moment the static initializer reaches it, so the order of
    * these fields is the order of registration.
    */
   public static final Block SNOW_SLAB = register("snow_slab", SlabBlock::new, snowProperties());
   public static final Block SNOW_STAIRS = register("snow_stairs", SnowStairs::new, snowProperties());
   public static final Block SNOW_WALL = register("snow_wall", WallBlock::new, snowProperties().forceSolidOn());
   /**
    * The tall grass is handed over as a supplier because SNOWY_TALL_GRASS is declared further down
    * and is still null at this point. The supplier reads it only when bonemeal is applied.
    */
   public static final Block SNOWY_GRASS = register("snowy_grass", properties -> new SnowyPlant(properties, () -> WinterBlocks.SNOWY_TALL_GRASS), BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS));
   public static final Block SNOWY_TALL_GRASS = register("snowy_tall_grass", SnowyDoublePlant::new, BlockBehaviour.Properties.ofFullCopy(Blocks.TALL_GRASS));
   public static final Block SNOWY_FERN = register("snowy_fern", properties -> new SnowyPlant(properties, () -> WinterBlocks.SNOWY_LARGE_FERN), BlockBehaviour.Properties.ofFullCopy(Blocks.FERN));
   public static final Block SNOWY_LARGE_FERN = register("snowy_large_fern", SnowyDoublePlant::new, BlockBehaviour.Properties.ofFullCopy(Blocks.LARGE_FERN));
   /**
    * This map must stay below the block fields so that every value is already assigned. Map.of
    * would throw on a null or a duplicate key.
    */
   private static final Map<Block, Block> SNOWY_PLANTS = Map.of(Blocks.SHORT_GRASS, SNOWY_GRASS, Blocks.TALL_GRASS, SNOWY_TALL_GRASS, Blocks.FERN, SNOWY_FERN, Blocks.LARGE_FERN, SNOWY_LARGE_FERN);

   /** The snowy counterpart of a plant, or {@code null} if it has none. */
   public static @Nullable Block snowyVariant( Block original) {
      return SNOWY_PLANTS.get(original);
   }

   static boolean isSnowyPlant( Block block) {
      // This searches the values, so it is true only for the four snowy blocks and false for the
      // plain plants that are the keys.
      return SNOWY_PLANTS.containsValue(block);
   }

   /** Forces the static initializer, and with it the registrations. */
   static void initialize() {
   }

   /** Every snowy plant. */
   static Collection<Block> snowyPlants() {
      // The result is a view over the fixed map's four snowy blocks.
      return SNOWY_PLANTS.values();
   }

   /** Maps the "wintermod" ids of these blocks to their current ids. */
   static void legacyAliases( BiConsumer<Identifier, Identifier> register) {
      // Each id keeps its path and only swaps the namespace. For example, this mod's snow_wall id
      // is registered as the alias target of the legacy namespace's snow_wall.
      for( Block block : List.of(SNOW_SLAB, SNOW_STAIRS, SNOW_WALL, SNOWY_GRASS, SNOWY_TALL_GRASS, SNOWY_FERN, SNOWY_LARGE_FERN)) {
         Identifier id = BuiltInRegistries.BLOCK.getKey(block);
         register.accept(Identifier.fromNamespaceAndPath(FrostyFireside.LEGACY_MOD_ID, id.getPath()), id);
      }
   }

   private static BlockBehaviour.Properties snowProperties() {
      // View blocking is tested per box: the state's occlusion shape is split into boxes, each is
      // shifted to the block's world position, and it counts only if one of them overlaps the box
      // passed in. A slab therefore blocks only where its half actually is.
      return BlockBehaviour.Properties.ofFullCopy(Blocks.SNOW_BLOCK).isViewBlocking((state, level, pos, box) -> state.getOcclusionShape().toAabbs().stream().anyMatch(part -> part.move(pos).intersects((AABB) box)));
   }

   private static Block register( String path,  Function<BlockBehaviour.Properties, Block> factory,  BlockBehaviour.Properties properties) {
      ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, FrostyFireside.id(path));
      // The properties must carry the key before the factory builds the block, so setId runs first
      // and the same key is then used for the registry entry.
      return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
   }

   private WinterBlocks() {
   }

   private static final class SnowStairs extends StairBlock {
      private SnowStairs( BlockBehaviour.Properties properties) {
         // The stairs take the snow block's default state as their base state.
         super(Blocks.SNOW_BLOCK.defaultBlockState(), properties);
      }
   }

   private static final class SnowyDoublePlant extends DoublePlantBlock {
      /**
       * This is a centred column 12 units wide and a full 16 units tall.
       */
      private static final VoxelShape OUTLINE = Block.column(12.0, 0.0, 16.0);

      private SnowyDoublePlant( BlockBehaviour.Properties properties) {
         super(properties);
      }

      /**
       * The same outline is returned for both halves, whatever the state.
       */
      protected VoxelShape getShape( BlockState state,  BlockGetter level,  BlockPos pos,  CollisionContext context) {
         return OUTLINE;
      }
   }

   private static final class SnowyPlant extends TallGrassBlock {
      private final Supplier<Block> grown;

      private SnowyPlant( BlockBehaviour.Properties properties,  Supplier<Block> grown) {
         super(properties);
         this.grown = grown;
      }

      public boolean isValidBonemealTarget( LevelReader level,  BlockPos pos,  BlockState state,  BonemealSource source) {
         BlockPos above = pos.above();
         // Bonemeal is allowed only if the space above is inside the build height and empty, and
         // the grown plant's lower half can survive at this position.
         return level.isInsideBuildHeight(above) && level.isEmptyBlock(above) && this.grown.get().defaultBlockState().canSurvive(level, pos);
      }

      public void performBonemeal( ServerLevel level,  RandomSource random,  BlockPos pos,  BlockState state,  BonemealSource source) {
         // This overwrites the small plant with the two-block plant, lower half at pos and upper
         // half above it.
         DoublePlantBlock.placeAt(level, this.grown.get().defaultBlockState(), pos, Block.UPDATE_CLIENTS);
      }
   }
}
