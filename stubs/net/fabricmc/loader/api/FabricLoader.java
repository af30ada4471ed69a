package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for Fabric Loader, for building and testing DACL only (not in the mod's jar): just the game's config folder.
 */
public class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The game's config folder: the system property <code>config.dir</code>, else <code>config</code> under the working
     * directory. Created when missing.
     */
    public Path getConfigDir() {
        Path dir = Path.of(System.getProperty("config.dir", "config"));
        try {
            return Files.createDirectories(dir);
        } catch (IOException exc) {
            throw new UncheckedIOException(exc);
        }
    }
}
