package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's drawing surface, for building and testing DACL only (not in the mod's jar): each call is
 * recorded as a line of text, what a frame drew.
 */
public class GuiGraphicsExtractor {

    private final List<String> drawn = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d to %d,%d color %08X", x1, y1, x2, y2, color));
    }

    public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height, int color) {
        drawn.add(String.format("sprite %s at %d,%d size %dx%d color %08X", sprite, x, y, width, height, color));
    }

    public void drawString(String text, int x, int y, int color) {
        drawn.add(String.format("text \"%s\" at %d,%d color %08X", text, x, y, color));
    }

    public List<String> getDrawn() {
        return drawn;
    }
}
