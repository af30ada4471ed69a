package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for Minecraft's widget, for building and testing DACL only (not in the mod's jar): a box with a message and
 * a tooltip.
 */
public abstract class AbstractWidget implements GuiEventListener {

    private int x;
    private int y;
    protected int width;
    protected int height;
    private Component message;
    private Tooltip tooltip;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Component getMessage() {
        return message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    /**
     * Set the tooltip shown on hover, or none for <code>null</code>.
     */
    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * Always true here. Minecraft's widget returns its active and visible flags.
     */
    public boolean isActive() {
        return true;
    }

    /**
     * Always false here, unlike Minecraft, which keeps a focus flag.
     */
    public boolean isFocused() {
        return false;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        extractWidgetRenderState(graphics, mouseX, mouseY, delta);
    }

    protected abstract void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta);

    /**
     * Draw the message at the widget's place, in its colour or else white.
     */
    protected void drawMessage(GuiGraphicsExtractor graphics) {
        Integer color = message.getColor();
        graphics.drawString(message.getString(), x, y, color == null ? 0xFFFFFFFF : color);
    }
}
