package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

/**
 * Stand-in for Minecraft's in-game GUI, for building and testing DACL only (not in the mod's jar): shows one screen
 * at a time in a window of a fixed GUI size.
 */
public class Gui {

    /**
     * Fixed here. Minecraft takes the scaled window size.
     */
    private static final int WIDTH = 480;
    private static final int HEIGHT = 270;

    private final Minecraft minecraft;
    private Screen screen;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Show a screen, or none for <code>null</code>.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(minecraft, WIDTH, HEIGHT);
        }
    }

    public Screen getScreen() {
        return screen;
    }
}
