// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import standin.Json;

public class LootPool extends Json {
    public static Builder lootPool() { return new Builder(); }

    public static class Builder extends LootPool {
        public Builder setRolls(Json rolls) { put("rolls", rolls); return this; }
        public Builder when(net.minecraft.world.level.storage.loot.predicates.LootItemCondition.Builder condition) { append("conditions", condition); return this; }
        public Builder add(Json entry) { append("entries", entry); return this; }
        public LootPool build() { return this; }
    }
}
