package dev.belrinix;

/** Namespace for registries, resources, config files, and world data. */
public final class ModIdentity {
    /**
     * Changing this renames every registry id, resource path and the config file name.
     */
    public static final String MOD_ID = "belrinix";

    private ModIdentity() {}
}
