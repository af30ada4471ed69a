package net.minecraft.client.gui.narration;

/**
 * Stand-in for Minecraft's narration entry, for building and testing DACL only (not in the mod's jar).
 */
public interface NarratableEntry {
}
