// Stand-in for FML: answers from the host's system properties.
package net.neoforged.fml;

import standin.Launch;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String id) { return Launch.isModLoaded(id); }
}
