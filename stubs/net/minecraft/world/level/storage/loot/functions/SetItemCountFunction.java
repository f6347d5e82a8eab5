// Stand-in for Minecraft: a loot function as plain JSON data.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import standin.Json;

public class SetItemCountFunction extends Json {
    public static SetItemCountFunction setCount(Json count) {
        SetItemCountFunction function = new SetItemCountFunction();
        function.put("function", "minecraft:set_count");
        function.put("count", count);
        return function;
    }

    public SetItemCountFunction when(LootItemCondition.Builder condition) {
        append("conditions", condition);
        return this;
    }
}
