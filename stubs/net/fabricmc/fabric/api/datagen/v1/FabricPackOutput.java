// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.*;
import java.nio.file.*;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;

public record FabricPackOutput(Path root, String modId) {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
            .registerTypeAdapter(Identifier.class, (JsonSerializer<Identifier>) (id, type, context) -> new JsonPrimitive(id.toString()))
            .registerTypeAdapter(TagKey.class, (JsonSerializer<TagKey<?>>) (tag, type, context) -> new JsonPrimitive("#" + tag.location()))
            .registerTypeHierarchyAdapter(Holder.class, (JsonSerializer<Holder<?>>) (holder, type, context) -> new JsonPrimitive(holder.key().location().toString()))
            .registerTypeHierarchyAdapter(StructureProcessor.class, (JsonSerializer<StructureProcessor>) (processor, type, context) ->
                    new JsonPrimitive(net.minecraft.core.registries.BuiltInRegistries.STRUCTURE_PROCESSOR.getKey(processor.codec()).toString()))
            .create();

    /**
     * Writes each value straight to disk as pretty JSON; Fabric API's output only resolves paths,
     * and providers save through CachedOutput.
     */
    public void write(String pack, String kind, Map<Identifier, ?> files) {
        files.forEach((id, value) -> {
            Path path = root.resolve(pack + "/" + id.namespace() + "/" + kind + "/" + id.getPath() + ".json");
            try {
                Files.createDirectories(path.getParent());
                Files.writeString(path, GSON.toJson(value) + "\n");
            } catch (java.io.IOException exception) {
                throw new java.io.UncheckedIOException(exception);
            }
        });
    }
}
