// Stand-in for Minecraft: loads one data pack entry.
package net.minecraft.resources;

import com.google.gson.*;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Decoder;

import net.minecraft.server.packs.resources.Resource;

public final class RegistryLoadTask {
    public static final class PendingRegistration {
        public static <T> Either<T, Exception> loadFromResource(Decoder<T> decoder, RegistryOps<JsonElement> ops, ResourceKey<T> key, Resource resource) {
            try {
                return Either.left(decoder.decode(JsonParser.parseString(resource.content())));
            } catch (RuntimeException exception) {
                return Either.right(exception);
            }
        }
    }
}
