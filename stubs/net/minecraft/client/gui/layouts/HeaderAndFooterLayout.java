package net.minecraft.client.gui.layouts;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for Minecraft's screen layout, for building and testing DACL only (not in the mod's jar): a header and a
 * footer band of fixed height, with the contents between them.
 */
public class HeaderAndFooterLayout {

    /**
     * In this stub both bands are fixed at 30 high, whereas Minecraft's layout defaults to 33 and
     * lets each band be changed.
     */
    private static final int BAND_HEIGHT = 30;

    private final Screen screen;
    private final List<AbstractWidget> header = new ArrayList<>();
    private final List<AbstractWidget> contents = new ArrayList<>();
    private final List<AbstractWidget> footer = new ArrayList<>();

    public HeaderAndFooterLayout(Screen screen) {
        this.screen = screen;
    }

    public void addTitleHeader(Component title, Font font) {
        header.add(new StringWidget(title, font));
    }

    public void addToContents(AbstractWidget widget) {
        contents.add(widget);
    }

    public void addToFooter(AbstractWidget widget) {
        footer.add(widget);
    }

    public void visitWidgets(Consumer<AbstractWidget> visitor) {
        header.forEach(visitor);
        contents.forEach(visitor);
        footer.forEach(visitor);
    }

    public int getWidth() {
        return screen.width;
    }

    public int getHeaderHeight() {
        return BAND_HEIGHT;
    }

    public int getContentHeight() {
        return screen.height - 2 * BAND_HEIGHT;
    }

    /**
     * Centre each widget in its band.
     */
    public void arrangeElements() {
        place(header, 0, BAND_HEIGHT);
        place(contents, BAND_HEIGHT, getContentHeight());
        place(footer, screen.height - BAND_HEIGHT, BAND_HEIGHT);
    }

    private void place(List<AbstractWidget> widgets, int top, int bandHeight) {
        for (AbstractWidget widget : widgets) {
            widget.setX((getWidth() - widget.getWidth()) / 2);
            widget.setY(top + (bandHeight - widget.getHeight()) / 2);
        }
    }
}
