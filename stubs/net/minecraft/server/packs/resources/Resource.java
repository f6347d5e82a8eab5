// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

public record Resource(java.util.Optional<String> knownPackInfo, String content) { }
