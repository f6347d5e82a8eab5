// Stand-in for Fabric API: writes a pack's files as JSON, ids as strings.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;

public class FabricPackOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
            .registerTypeAdapter(Identifier.class, (JsonSerializer<Identifier>) (id, type, context) -> new JsonPrimitive(id.toString()))
            .registerTypeAdapter(TagKey.class, (JsonSerializer<TagKey<?>>) (tag, type, context) -> new JsonPrimitive("#" + tag.location()))
            .registerTypeHierarchyAdapter(Holder.class, (JsonSerializer<Holder<?>>) (holder, type, context) -> new JsonPrimitive(holder.key().location().toString()))
            .registerTypeHierarchyAdapter(StructureProcessor.class, (JsonSerializer<StructureProcessor>) (processor, type, context) ->
                    new JsonPrimitive(BuiltInRegistries.STRUCTURE_PROCESSOR.getKey(processor.codec()).toString()))
            .create();
    private final Path root;
    public final String modId;

    public FabricPackOutput(Path root, String modId) {
        this.root = root;
        this.modId = modId;
    }

    public void write(String pack, String kind, Map<Identifier, ?> files) throws IOException {
        for (Map.Entry<Identifier, ?> file : files.entrySet()) {
            Path path = root.resolve(pack + "/" + file.getKey().namespace() + "/" + kind + "/" + file.getKey().getPath() + ".json");
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(file.getValue()) + "\n");
        }
    }
}
