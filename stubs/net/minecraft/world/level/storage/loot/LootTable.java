// Stand-in for Minecraft: a loot table as plain JSON data.
package net.minecraft.world.level.storage.loot;

import standin.Json;

public class LootTable extends Json {
    public static Builder lootTable() { return new Builder(); }
    public void addPool(LootPool pool) { append("pools", pool); }

    public static class Builder extends LootTable {
        public Builder withPool(LootPool.Builder pool) {
            addPool(pool);
            return this;
        }
    }
}
