// Stand-in for Fabric Loader: answers from the host's system properties.
package net.fabricmc.loader.api;

import java.nio.file.Path;

import standin.Launch;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return Launch.configDir(); }
    public boolean isModLoaded(String id) { return Launch.isModLoaded(id); }
}
