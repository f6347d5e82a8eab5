// Stand-in for Minecraft.
package net.minecraft.resources;

import com.google.gson.*;
import com.mojang.datafixers.util.Either;

public final class RegistryLoadTask {
    public static final class PendingRegistration {
        public static <T> Either<T, Exception> loadFromResource(com.mojang.serialization.Decoder<T> decoder, RegistryOps<JsonElement> ops, ResourceKey<T> key, net.minecraft.server.packs.resources.Resource resource) {
            try {
                return Either.left(decoder.decode(JsonParser.parseString(resource.content())));
            } catch (RuntimeException exception) {
                return Either.right(exception);
            }
        }
    }
}
