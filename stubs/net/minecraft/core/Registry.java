// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements net.fabricmc.fabric.api.event.registry.FabricRegistry {
    public final ResourceKey<? extends Registry<T>> key;
    public final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new HashMap<>();
    private final Map<Identifier, Identifier> aliases = new HashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.location(), value); }
    /**
     * Registering the same id again overwrites it here, while Minecraft throws on a duplicate key
     * or a frozen registry.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.byId.put(id, value); registry.ids.put(value, id); return value; }
    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) { return registry.wrapAsHolder(register(registry, id, value)); }
    public Identifier getKey(T value) { return ids.get(value); }
    public T getValue(Identifier id) { return byId.get(aliases.getOrDefault(id, id)); }
    public Holder.Reference<T> wrapAsHolder(T value) { return new Holder.Reference<>(ResourceKey.create(key, getKey(value)), value); }
    public void addAlias(Identifier old, Identifier current) { aliases.put(old, current); }
}
