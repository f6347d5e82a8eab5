// Stand-in for Minecraft.
package net.minecraft.advancements.predicates;

public final class LocationPredicate {
    public static class Builder extends standin.Json {
        public static Builder location() { return new Builder(); }
        public Builder setBlock(BlockPredicate.Builder block) { put("block", block); return this; }
    }
}
