// Stand-in for Minecraft: blockstates, block models and their items; variants by the states the provider names.
package net.minecraft.client.data.models;

import java.util.Map;
import java.util.function.*;

import net.minecraft.client.data.models.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import standin.Json;

public class BlockModelGenerators {
    public final BiConsumer<Identifier, Json> modelOutput;
    public final Consumer<Map.Entry<Identifier, Json>> blockStateOutput;
    private final ItemModelGenerators items;

    public BlockModelGenerators(Consumer<Map.Entry<Identifier, Json>> blockStateOutput, BiConsumer<Identifier, Json> modelOutput, ItemModelGenerators items) {
        this.blockStateOutput = blockStateOutput;
        this.modelOutput = modelOutput;
        this.items = items;
    }

    public static Json plainVariant(Identifier model) { return new Json("model", model); }

    public static Map.Entry<Identifier, Json> createSlab(Block block, Json bottom, Json top, Json full) {
        return variants(block, "type=bottom", bottom, "type=top", top, "type=double", full);
    }

    public static Map.Entry<Identifier, Json> createStairs(Block block, Json inner, Json straight, Json outer) {
        return variants(block, "shape=inner", inner, "shape=straight", straight, "shape=outer", outer);
    }

    public static Map.Entry<Identifier, Json> createWall(Block block, Json post, Json lowSide, Json tallSide) {
        return variants(block, "up=true", post, "side=low", lowSide, "side=tall", tallSide);
    }

    public void registerSimpleItemModel(Block block, Identifier model) { items.register(BuiltInRegistries.BLOCK.getKey(block), model); }

    public void createCrossBlockWithDefaultItem(Block block, PlantType type) {
        blockStateOutput.accept(variants(block, "", plainVariant(cross(block, ""))));
        items.flatItem(BuiltInRegistries.BLOCK.getKey(block), ModelLocationUtils.getModelLocation(block));
    }

    public void createDoublePlantWithDefaultItem(Block block, PlantType type) {
        blockStateOutput.accept(variants(block, "half=lower", plainVariant(cross(block, "_bottom")), "half=upper", plainVariant(cross(block, "_top"))));
        items.flatItem(BuiltInRegistries.BLOCK.getKey(block), ModelLocationUtils.getModelLocation(block, "_top"));
    }

    private Identifier cross(Block block, String suffix) {
        Identifier model = ModelLocationUtils.getModelLocation(block, suffix);
        return ModelTemplates.CROSS.create(model, new TextureMapping("cross", model), modelOutput);
    }

    private static Map.Entry<Identifier, Json> variants(Block block, Object... variants) {
        return Map.entry(BuiltInRegistries.BLOCK.getKey(block), new Json("variants", new Json(variants)));
    }

    public enum PlantType {
        NOT_TINTED
    }
}
