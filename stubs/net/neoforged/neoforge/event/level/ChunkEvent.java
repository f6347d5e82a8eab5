// Stand-in for NeoForge.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.LevelChunk;

public abstract class ChunkEvent extends net.neoforged.bus.api.Event {
    private final LevelAccessor level;
    private final LevelChunk chunk;
    protected ChunkEvent(LevelAccessor level, LevelChunk chunk) { this.level = level; this.chunk = chunk; }
    public LevelAccessor getLevel() { return level; }
    public LevelChunk getChunk() { return chunk; }

    public static class Load extends ChunkEvent {
        public Load(LevelAccessor level, LevelChunk chunk) { super(level, chunk); }
    }
}
