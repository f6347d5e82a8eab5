// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import standin.Json;

public class SetItemCountFunction extends Json {
    public static SetItemCountFunction setCount(Json count) {
        SetItemCountFunction function = new SetItemCountFunction();
        function.put("function", "minecraft:set_count");
        function.put("count", count);
        return function;
    }

    public SetItemCountFunction when(net.minecraft.world.level.storage.loot.predicates.LootItemCondition.Builder condition) { append("conditions", condition); return this; }
}
