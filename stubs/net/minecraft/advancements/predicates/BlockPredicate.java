// Stand-in for Minecraft.
package net.minecraft.advancements.predicates;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import standin.Json;

public final class BlockPredicate {
    public static class Builder extends Json {
        public static Builder block() { return new Builder(); }

        public Builder of(HolderLookup.RegistryLookup<Block> blocks, Block block) {
            put("blocks", BuiltInRegistries.BLOCK.getKey(block).toString());
            return this;
        }

        public Builder setProperties(StatePropertiesPredicate.Builder properties) {
            put("state", properties);
            return this;
        }
    }
}
