// Stand-in for Minecraft.
package net.minecraft.advancements.predicates;

import net.minecraft.core.HolderLookup;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import standin.Json;

public final class ItemPredicate {
    public static class Builder extends Json {
        public static Builder item() { return new Builder(); }

        public Builder of(HolderLookup.RegistryLookup<Item> items, TagKey<Item> tag) {
            put("items", "#" + tag.location());
            return this;
        }
    }
}
