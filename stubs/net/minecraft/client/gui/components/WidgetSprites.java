package net.minecraft.client.gui.components;

import net.minecraft.resources.Identifier;

/**
 * Stand-in for Minecraft's widget sprites, for building and testing DACL only (not in the mod's jar).
 */
public record WidgetSprites(Identifier enabled, Identifier focused) {

    /**
     * This stub ignores active. Minecraft's WidgetSprites picks by both flags.
     */
    public Identifier get(boolean active, boolean focused) {
        return focused ? this.focused : this.enabled;
    }
}
