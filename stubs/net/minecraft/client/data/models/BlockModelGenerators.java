// Stand-in for Minecraft.
package net.minecraft.client.data.models;

import java.util.Map;
import java.util.function.*;
import net.minecraft.client.data.models.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import standin.Json;

public class BlockModelGenerators {
    public final Consumer<Map.Entry<Identifier, Json>> blockStateOutput;
    public final BiConsumer<Identifier, Json> modelOutput;

    public BlockModelGenerators(Consumer<Map.Entry<Identifier, Json>> blockStateOutput, BiConsumer<Identifier, Json> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.modelOutput = modelOutput;
    }

    public static Json plainVariant(Identifier model) { return new Json("model", model); }
    public static Map.Entry<Identifier, Json> createSlab(Block block, Json bottom, Json top, Json full) { return variants(block, "type=bottom", bottom, "type=top", top, "type=double", full); }
    public static Map.Entry<Identifier, Json> createStairs(Block block, Json inner, Json straight, Json outer) { return variants(block, "shape=inner", inner, "shape=straight", straight, "shape=outer", outer); }
    /**
     * Three plain variants are written here, unlike Minecraft, which writes a multipart state with
     * a post part and one part per side height.
     */
    public static Map.Entry<Identifier, Json> createWall(Block block, Json post, Json low, Json tall) { return variants(block, "up=true", post, "side=low", low, "side=tall", tall); }
    public void registerSimpleItemModel(Block block, Identifier model) { modelOutput.accept(itemModel(block), new Json("parent", model)); }
    /**
     * The plant type is ignored here, unlike Minecraft, which picks a tinted or untinted cross
     * template from it.
     */
    public void createCrossBlockWithDefaultItem(Block block, PlantType type) { plant(block, "", "", cross(block, "")); }
    /**
     * The plant type is ignored here too, so no tinted template is ever chosen.
     */
    public void createDoublePlantWithDefaultItem(Block block, PlantType type) { plant(block, "_top", "half=lower", cross(block, "_bottom"), "half=upper", cross(block, "_top")); }

    private void plant(Block block, String itemTexture, Object... variants) {
        blockStateOutput.accept(variants(block, variants));
        ModelTemplates.FLAT_ITEM.create(itemModel(block), new TextureMapping("layer0", ModelLocationUtils.getModelLocation(block, itemTexture)), modelOutput);
    }

    private Json cross(Block block, String suffix) {
        Identifier model = ModelLocationUtils.getModelLocation(block, suffix);
        return plainVariant(ModelTemplates.CROSS.create(model, new TextureMapping("cross", model), modelOutput));
    }

    private static Identifier itemModel(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return Identifier.fromNamespaceAndPath(id.namespace(), "item/" + id.getPath());
    }

    private static Map.Entry<Identifier, Json> variants(Block block, Object... variants) {
        return Map.entry(BuiltInRegistries.BLOCK.getKey(block), new Json("variants", new Json(variants)));
    }

    public enum PlantType { NOT_TINTED }
}
