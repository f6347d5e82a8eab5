/*
 * Keeps one snow-under-trees switch as pretty-printed JSON in the loader's config directory and
 * exposes the effective value through a static getter. load must run first, because it records the
 * directory that file() and save() resolve against. When another snow mod is present, the
 * effective value is forced off whatever the file says.
 */
package dev.belrinix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FrostyFiresideConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger(ModIdentity.MOD_ID);
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Settings DEFAULTS = new Settings(true);
    private static boolean snowUnderTrees = true;
    private static boolean otherSnowModInstalled;
    private static Path configDirectory;

    public static boolean snowUnderTrees() {
        return snowUnderTrees;
    }

    public static Path file() {
        return configDirectory.resolve(ModIdentity.MOD_ID + ".json");
    }

    static void load(Path configDirectory, boolean otherSnowModInstalled) {
        FrostyFiresideConfig.configDirectory = configDirectory;
        FrostyFiresideConfig.otherSnowModInstalled = otherSnowModInstalled;
        Settings settings = read(file(), configDirectory.resolve(FrostyFireside.LEGACY_MOD_ID + ".json"));
        // Settings uses Boolean, so a missing or null key in the JSON counts as enabled; only an
        // explicit false turns it off.
        snowUnderTrees = !Boolean.FALSE.equals(settings.snowUnderTrees());
        if (otherSnowModInstalled) {
            LOGGER.info("Snow under trees is handled by the installed snow mod.");
            snowUnderTrees = false;
        }
    }

    /**
     * The requested value is written even when another snow mod forces the effective value off, so
     * the stored choice is kept for later sessions.
     */
    public static void save(boolean enabled) throws IOException {
        Files.writeString(file(), GSON.toJson(new Settings(enabled)) + System.lineSeparator());
        snowUnderTrees = enabled && !otherSnowModInstalled;
    }

    /**
     * On first run, writes the defaults unless a legacy file exists; in that case the legacy file
     * is copied and then parsed. An I/O failure, malformed JSON, or an empty file that Gson reads
     * as null falls back to the defaults without rewriting the file.
     */
    private static Settings read(Path path, Path legacyPath) {
        try {
            if (Files.notExists(path)) {
                Files.createDirectories(path.getParent());
                if (!Files.isRegularFile(legacyPath)) {
                    Files.writeString(path, GSON.toJson(DEFAULTS) + System.lineSeparator(), StandardOpenOption.CREATE_NEW);
                    return DEFAULTS;
                }
                Files.copy(legacyPath, path);
            }
            Settings settings = GSON.fromJson(Files.readString(path), Settings.class);
            if (settings != null) return settings;
        } catch (IOException | JsonParseException exception) {
            LOGGER.warn("Could not read or create {}. Using default settings.", path, exception);
        }
        return DEFAULTS;
    }

    private record Settings(Boolean snowUnderTrees) {}

    private FrostyFiresideConfig() {}
}
