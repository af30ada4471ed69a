package net.minecraft.client.gui;

/**
 * Stand-in for Minecraft's font, for building and testing DACL only (not in the mod's jar).
 */
public class Font {
}
