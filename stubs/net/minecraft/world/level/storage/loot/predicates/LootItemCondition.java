// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import standin.Json;

public interface LootItemCondition {
    class Builder extends Json {
        public Builder(Object... pairs) { super(pairs); }
    }
}
