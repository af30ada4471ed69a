package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's screen, for building and testing DACL only (not in the mod's jar). Its size is public, for
 * the layout to read.
 */
public class Screen {

    protected final Component title;
    protected Minecraft minecraft;
    public int width;
    public int height;
    private final List<AbstractWidget> children = new ArrayList<>();
    private boolean initialized;

    protected Screen(Component title) {
        this.title = title;
    }

    /**
     * Called when the screen is shown: builds it the first time, and only repositions its widgets after that.
     */
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        if (initialized) {
            repositionElements();
        } else {
            initialized = true;
            init();
        }
    }

    protected void init() {
    }

    protected void repositionElements() {
    }

    public void onClose() {
        minecraft.gui.setScreen(null);
    }

    /**
     * One list serves as both children and renderables here; Minecraft keeps separate lists.
     */
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    public List<AbstractWidget> children() {
        return children;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        for (AbstractWidget widget : children) {
            widget.extractRenderState(graphics, mouseX, mouseY, delta);
        }
    }
}
