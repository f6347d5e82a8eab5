/*
 * Decides whether a position counts as snowy and, on each precipitation call while it rains, swaps
 * a plain grass or fern at the surface for its snowy version. Snowfall holds either through the
 * mod's biome tag or through the biome's own precipitation at that height. Two-block plants are
 * converted only when both halves are intact and the lower half gets snow. If the config allows
 * it, a snow layer is also placed beneath trees.
 */
package dev.belrinix;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.levelgen.Heightmap;

/** Decides where snow is allowed to fall and turns plants into their snowy variants. */
public final class WinterWeather {
   /** Biomes that snow without consulting the local temperature. */
   public static final TagKey<Biome> SNOWY_BIOMES =
      TagKey.create( Registries.BIOME, FrostyFireside.id("snowy_biomes"));

   /** Whether {@code pos} gets snow, whatever the forecast says. */
   public static boolean hasSnowfall( LevelReader level,  BlockPos pos) {
      // The level's own sea level is passed on, because the biome's precipitation check depends on
      // height.
      return hasSnowfall(level.getBiome(pos), pos, level.getSeaLevel());
   }

   static boolean hasSnowfall( Holder<Biome> biome,  BlockPos pos, int seaLevel) {
      // A tagged biome short-circuits here, so its temperature is never looked up.
      return biome.is(SNOWY_BIOMES) || biome.value().getPrecipitationAt(pos, seaLevel) == Biome.Precipitation.SNOW;
   }

   /** While it rains, converts the plant at the surface above {@code pos} and layers snow under trees. */
   public static void onPrecipitation( ServerLevel level,  BlockPos pos) {
      if (!level.isRaining()) {
         return;
      }
      // The motion-blocking heightmap gives the first position above the highest motion-blocking
      // block. Grass and ferns do not block motion, so they sit at this position.
      BlockPos surface = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, pos);
      if (level.isInWorldBounds(surface)) {
         convertPlant(level, surface);
      }
      // All three conditions must hold, and a maximum accumulation height of 0 turns snow under
      // trees off.
      if (FrostyFiresideConfig.snowUnderTrees() && level.isInWorldBounds(surface.below()) && level.getGameRules().get(GameRules.MAX_SNOW_ACCUMULATION_HEIGHT) > 0) {
         SnowUnderTrees.placeLayer(level, surface, Block.UPDATE_ALL);
      }
   }

   private static void convertPlant( ServerLevel level,  BlockPos pos) {
      BlockState state = level.getBlockState(pos);
      Block original = state.getBlock();
      Block snowy = WinterBlocks.snowyVariant(original);
      if (snowy == null) {
         return;
      }
      // Single-block plants have no half property and are swapped in place.
      if (!state.hasProperty(DoublePlantBlock.HALF)) {
         if (hasSnowfall(level, pos)) {
            level.setBlockAndUpdate(pos, snowy.defaultBlockState());
         }
         return;
      }
      // Either half may be at the surface, so the lower half is worked out first and both halves
      // are read from it.
      BlockPos lower = state.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.LOWER ? pos : pos.below();
      BlockPos upper = lower.above();
      if (!level.isInsideBuildHeight(lower) || !level.isInsideBuildHeight(upper)) {
         return;
      }
      BlockState lowerState = level.getBlockState(lower);
      BlockState upperState = level.getBlockState(upper);
      // Both halves must still be the same plant with the expected halves, so a broken or
      // mismatched pair is left alone. Snowfall is checked at the lower half.
      if (lowerState.is(original) && lowerState.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.LOWER && upperState.is(original) && upperState.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.UPPER && hasSnowfall(level, lower)) {
         DoublePlantBlock.placeAt(level, snowy.defaultBlockState(), lower, 18);
         SnowCover.updateUnderPlant(level, lower);
      }
   }

   private WinterWeather() {
   }
}
