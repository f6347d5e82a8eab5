// Stand-in for Minecraft: a loot pool as plain JSON data.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import standin.Json;

public class LootPool extends Json {
    public static Builder lootPool() { return new Builder(); }

    public static class Builder extends LootPool {
        public Builder setRolls(Json rolls) {
            put("rolls", rolls);
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) {
            append("conditions", condition);
            return this;
        }

        public Builder add(Json entry) {
            append("entries", entry);
            return this;
        }

        public LootPool build() { return this; }
    }
}
