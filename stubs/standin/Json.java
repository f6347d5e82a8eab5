// Part of the stand-in host: loot, predicates and generated data as plain JSON objects.
package standin;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class Json extends LinkedHashMap<String, Object> {
    public Json(Object... pairs) {
        for (int index = 0; index < pairs.length; index += 2) put((String) pairs[index], pairs[index + 1]);
    }

    public static String id(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).toString(); }

    @SuppressWarnings("unchecked")
    protected void append(String key, Object value) { ((List<Object>) computeIfAbsent(key, absent -> new ArrayList<>())).add(value); }
}
