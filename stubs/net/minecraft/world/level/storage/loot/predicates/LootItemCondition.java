// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {
    class Builder extends standin.Json {
        public Builder(Object... pairs) { super(pairs); }
    }
}
