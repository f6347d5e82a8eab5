// Stand-in for Minecraft.
package net.minecraft.advancements.predicates;

import net.minecraft.world.item.Item;

public final class ItemPredicate {
    public static class Builder extends standin.Json {
        public static Builder item() { return new Builder(); }
        /**
         * Ignores the lookup argument.
         */
        public Builder of(net.minecraft.core.HolderLookup.RegistryLookup<Item> items, net.minecraft.tags.TagKey<Item> tag) { put("items", "#" + tag.location()); return this; }
    }
}
