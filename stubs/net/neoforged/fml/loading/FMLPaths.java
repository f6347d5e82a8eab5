// Stand-in for FML.
package net.neoforged.fml.loading;

public enum FMLPaths {
    CONFIGDIR;

    /**
     * Asks Launch.configDir instead of the game folder.
     */
    public java.nio.file.Path get() { return standin.Launch.configDir(); }
}
