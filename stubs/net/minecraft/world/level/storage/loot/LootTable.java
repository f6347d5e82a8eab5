// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

public class LootTable extends standin.Json {
    public static Builder lootTable() { return new Builder(); }
    public void addPool(LootPool pool) { append("pools", pool); }

    public static class Builder extends LootTable {
        public Builder withPool(LootPool.Builder pool) { addPool(pool); return this; }
    }
}
