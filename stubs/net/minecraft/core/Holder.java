// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Holder<T> {
    private final ResourceKey<T> key;
    private final T value;
    public final Set<TagKey<T>> tags = new HashSet<>();

    public Holder(ResourceKey<T> key, T value) {
        this.key = key;
        this.value = value;
    }

    public ResourceKey<T> key() { return key; }
    public T value() { return value; }
    public boolean is(TagKey<T> tag) { return tags.contains(tag); }

    public static class Reference<T> extends Holder<T> {
        public Reference(ResourceKey<T> key, T value) { super(key, value); }
    }
}
