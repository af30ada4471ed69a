package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for Minecraft's tooltip, for building and testing DACL only (not in the mod's jar).
 */
public record Tooltip(Component message) {

    public static Tooltip create(Component message) {
        return new Tooltip(message);
    }
}
