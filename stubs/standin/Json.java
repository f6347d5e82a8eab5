// Stand-in host: loot, predicates and generated files as plain JSON.
package standin;

import java.util.*;

public class Json extends LinkedHashMap<String, Object> {
    public Json(Object... pairs) { for (int index = 0; index < pairs.length; index += 2) put((String) pairs[index], pairs[index + 1]); }
    public static String id(net.minecraft.world.level.ItemLike item) { return net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(item.asItem()).toString(); }

    @SuppressWarnings("unchecked")
    protected void append(String key, Object value) { ((List<Object>) computeIfAbsent(key, absent -> new ArrayList<>())).add(value); }
}
