package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;

/**
 * Stand-in for the Minecraft client, for building and testing DACL only (not in the mod's jar).
 */
public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public final Gui gui = new Gui(this);
    public final Font font = new Font();

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
