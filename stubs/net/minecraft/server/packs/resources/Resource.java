// Stand-in for Minecraft: a file of a pack, with the known pack it came from, if any.
package net.minecraft.server.packs.resources;

import java.util.Optional;

public record Resource(Optional<String> knownPackInfo, String content) {
}
