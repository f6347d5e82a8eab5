// Stand-in for FML: answers from the host's system properties.
package net.neoforged.fml.loading;

import java.nio.file.Path;

import standin.Launch;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() { return Launch.configDir(); }
}
