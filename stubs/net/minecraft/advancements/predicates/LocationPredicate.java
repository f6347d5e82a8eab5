// Stand-in for Minecraft.
package net.minecraft.advancements.predicates;

import standin.Json;

public final class LocationPredicate {
    public static class Builder extends Json {
        public static Builder location() { return new Builder(); }

        public Builder setBlock(BlockPredicate.Builder block) {
            put("block", block);
            return this;
        }
    }
}
