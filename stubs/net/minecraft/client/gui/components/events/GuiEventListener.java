package net.minecraft.client.gui.components.events;

/**
 * Stand-in for Minecraft's input listener, for building and testing DACL only (not in the mod's jar).
 */
public interface GuiEventListener {
}
