// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import standin.Json;

public final class UniformContainerBase {
    public static class Builder<T extends Builder<T>> extends Json {
        Builder(Object... pairs) { super(pairs); }

        @SuppressWarnings("unchecked")
        public T apply(Json function) { append("functions", function); return (T) this; }
    }
}
