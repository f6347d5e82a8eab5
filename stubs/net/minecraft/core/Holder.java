// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    ResourceKey<T> key();
    T value();
    boolean is(TagKey<T> tag);

    record Reference<T>(ResourceKey<T> key, T value, Set<TagKey<T>> tags) implements Holder<T> {
        public Reference(ResourceKey<T> key, T value) { this(key, value, new HashSet<>()); }
        public boolean is(TagKey<T> tag) { return tags.contains(tag); }
    }
}
