// Stand-in for Minecraft.
package net.minecraft.advancements.predicates;

import net.minecraft.world.level.block.Block;

public final class BlockPredicate {
    public static class Builder extends standin.Json {
        public static Builder block() { return new Builder(); }

        /**
         * Ignores the lookup argument.
         */
        public Builder of(net.minecraft.core.HolderLookup.RegistryLookup<Block> blocks, Block block) {
            put("blocks", net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(block).toString());
            return this;
        }

        public Builder setProperties(StatePropertiesPredicate.Builder properties) { put("state", properties); return this; }
    }
}
