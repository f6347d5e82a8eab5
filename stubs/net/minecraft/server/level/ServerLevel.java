// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.gamerules.GameRules;

public class ServerLevel implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final int minY;
    private final int height;
    private final Holder<Biome> biome;
    private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    public boolean raining;
    public ServerLevel(MinecraftServer server, int minY, int height, Holder<Biome> biome) { this.server = server; this.minY = minY; this.height = height; this.biome = biome; }
    public void tickPrecipitation(BlockPos pos) { }
    public LevelChunk getChunk(BlockPos pos) { return chunks.computeIfAbsent(new ChunkPos(pos), chunk -> new LevelChunk(this, chunk)); }
    public BlockState getBlockState(BlockPos pos) { return isInsideBuildHeight(pos) ? getChunk(pos).getBlockState(pos) : net.minecraft.world.level.block.Blocks.AIR.defaultBlockState(); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { if (!isInsideBuildHeight(pos)) return false; getChunk(pos).setBlockState(pos, state, flags); return true; }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
    public boolean isInWorldBounds(BlockPos pos) { return isInsideBuildHeight(pos); }
    public boolean isRaining() { return raining; }
    public GameRules getGameRules() { return gameRules; }
    public MinecraftServer getServer() { return server; }
    /**
     * Every position gets the single biome given at construction, unlike Minecraft's lookup per
     * position.
     */
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }
    /**
     * Fixed at 63 here; Minecraft takes the sea level from the chunk generator.
     */
    public int getSeaLevel() { return 63; }
    public int getMinY() { return minY; }
    public int getHeight() { return height; }
}
