/*
 * Fits the hut's lower part to the terrain and extends its support posts down to the ground.
 * processBlock drops template blocks below the deck that are air or whose target spot is already
 * solid ground, so the hut keeps the existing surface. finalizeProcessing then finds wood posts
 * and ladders on the template's bottom layer and adds copies under each one until they reach
 * ground.
 */
package dev.belrinix;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/** Structure processor that fits the hunter's hut foundation to the terrain. */
public final class HuntersHut implements StructureProcessor {
    /**
     * Biome tag key that names the biomes where the hut may generate; this class only creates the
     * key.
     */
    public static final TagKey<Biome> BIOMES = TagKey.create(Registries.BIOME, FrostyFireside.id("has_structure/hunters_hut"));
    public static final HuntersHut INSTANCE = new HuntersHut();
    /**
     * The processor has no settings, so the codec always gives back the single shared instance.
     */
    private static final MapCodec<HuntersHut> CODEC = MapCodec.unit(INSTANCE);
    /**
     * Template-local deck height: blocks with a local y below 8 are foundation and may be trimmed.
     */
    private static final int DECK_Y = 8;

    static void initialize() {
        Registry.register(BuiltInRegistries.STRUCTURE_PROCESSOR, FrostyFireside.id("hunters_hut_foundation"), CODEC);
    }

    @Override
    public StructureTemplate.StructureBlockInfo processBlock(
            LevelReader level,
            BlockPos origin,
            BlockPos reference,
            BlockPos local,
            StructureTemplate.StructureBlockInfo block,
            StructurePlaceSettings settings
    ) {
        // Below the deck, skip air and anything that would replace solid ground.
        return local.getY() < DECK_Y && (block.state().isAir() || isGround(level, block.pos())) ? null : block;
    }

    @Override
    public List<StructureTemplate.StructureBlockInfo> finalizeProcessing(
            ServerLevelAccessor level,
            BlockPos origin,
            BlockPos reference,
            List<StructureTemplate.StructureBlockInfo> original,
            List<StructureTemplate.StructureBlockInfo> processed,
            StructurePlaceSettings settings
    ) {
        ArrayList<StructureTemplate.StructureBlockInfo> blocks = new ArrayList<>(processed);
        // Checks the bottom layer in the original list by local y of 0. It then takes the position
        // and state from the processed entry at the same index, which is where the post actually
        // lands.
        for (int index = 0; index < original.size(); index++) {
            StructureTemplate.StructureBlockInfo foot = original.get(index);
            if (foot.pos().getY() == 0 && (foot.state().is(Blocks.ACACIA_WOOD) || foot.state().is(Blocks.LADDER))) {
                extendDownToGround(level, processed.get(index), blocks);
            }
        }
        return blocks;
    }

    private static void extendDownToGround(ServerLevelAccessor level, StructureTemplate.StructureBlockInfo foot, List<StructureTemplate.StructureBlockInfo> blocks) {
        // Starts one block below the post and places copies of the post's state downward until it
        // reaches ground or the world's minimum y. The added entries carry no block entity data.
        BlockPos.MutableBlockPos pos = foot.pos().below().mutable();
        while (pos.getY() >= level.getMinY() && !isGround(level, pos)) {
            blocks.add(new StructureTemplate.StructureBlockInfo(pos.immutable(), foot.state(), null));
            pos.move(Direction.DOWN);
        }
    }

    /**
     * Ground is a block with a sturdy top face that is not a log, leaves, ice or frosted ice.
     * Posts therefore continue past tree parts and ice and replace them.
     */
    private static boolean isGround(LevelReader level, BlockPos pos) {
        var state = level.getBlockState(pos);
        return state.isFaceSturdy(level, pos, Direction.UP)
                && !state.is(BlockTags.LOGS)
                && !state.is(BlockTags.LEAVES)
                && !state.is(Blocks.ICE)
                && !state.is(Blocks.FROSTED_ICE);
    }

    @Override
    public MapCodec<? extends StructureProcessor> codec() {
        return CODEC;
    }

    private HuntersHut() {}
}
