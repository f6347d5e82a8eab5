// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public interface StructureProcessor {
    StructureTemplate.StructureBlockInfo processBlock(LevelReader level, BlockPos origin, BlockPos reference, BlockPos local, StructureTemplate.StructureBlockInfo block, StructurePlaceSettings settings);

    List<StructureTemplate.StructureBlockInfo> finalizeProcessing(ServerLevelAccessor level, BlockPos origin, BlockPos reference, List<StructureTemplate.StructureBlockInfo> original, List<StructureTemplate.StructureBlockInfo> processed, StructurePlaceSettings settings);

    com.mojang.serialization.MapCodec<? extends StructureProcessor> codec();
}
