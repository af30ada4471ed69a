package net.minecraft.resources;

/**
 * Stand-in for Minecraft's resource identifier, for building and testing DACL only (not in the mod's jar).
 */
public record Identifier(String path) {

    /**
     * No namespace split here, unlike Minecraft's parse.
     */
    public static Identifier parse(String path) {
        return new Identifier(path);
    }

    @Override
    public String toString() {
        return path;
    }
}
