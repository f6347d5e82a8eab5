// Stand-in for FML.
package net.neoforged.fml;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    public static ModList get() { return INSTANCE; }
    /**
     * Asks Launch.isModLoaded instead of the list of loaded mods.
     */
    public boolean isLoaded(String id) { return standin.Launch.isModLoaded(id); }
}
