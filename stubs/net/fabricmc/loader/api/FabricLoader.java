// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import standin.Launch;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public static FabricLoader getInstance() { return INSTANCE; }
    public java.nio.file.Path getConfigDir() { return Launch.configDir(); }
    public boolean isModLoaded(String id) { return Launch.isModLoaded(id); }
}
