// Stand-in for Minecraft: runs the processors of a placement over a template's blocks.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    public static List<StructureBlockInfo> processBlockInfos(ServerLevelAccessor level, BlockPos origin, BlockPos reference, StructurePlaceSettings settings, List<StructureBlockInfo> blocks) {
        List<StructureBlockInfo> original = new ArrayList<>();
        List<StructureBlockInfo> processed = new ArrayList<>();
        for (StructureBlockInfo block : blocks) {
            StructureBlockInfo placed = new StructureBlockInfo(block.pos().offset(origin), block.state(), block.nbt());
            for (int index = 0; placed != null && index < settings.processors.size(); index++) {
                placed = settings.processors.get(index).processBlock(level, origin, reference, block.pos(), placed, settings);
            }
            if (placed != null) {
                original.add(block);
                processed.add(placed);
            }
        }
        for (StructureProcessor processor : settings.processors) {
            processed = processor.finalizeProcessing(level, origin, reference, original, processed, settings);
        }
        return processed;
    }

    public record StructureBlockInfo(BlockPos pos, BlockState state, Object nbt) {
    }
}
