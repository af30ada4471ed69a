/*
 * Holds one row of the options list: a label widget plus, at most, one button or input field, all
 * laid out again on every draw so the row follows scrolling. Widgets are returned as children, so
 * the list passes mouse and keyboard events to them.
 */
package com.bravovan.dacl.ui;

import com.bravovan.dacl.DumbassConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.NonNull;

public class ConfigEntry extends ContainerObjectSelectionList.Entry<ConfigEntry> {
    // a list that stores key components (text and clickable) of a single option
    private final ArrayList<AbstractWidget> widgets = new ArrayList<>();

    @Override
    public @NotNull List<? extends NarratableEntry> narratables() {
        // An empty list means the row adds nothing to screen narration.
        return List.of();
    }

    @Override
    public @NotNull List<? extends GuiEventListener> children() {
        return widgets;
    }

    public int getY() {
        // Moves the row's top edge up two pixels, and the widget centering below and the
        // background stripes in ConfigEntryList both use this shifted value.
        return super.getY() - 2;
    }

    @Override
    public void extractContent(@NonNull GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float deltaTicks) {
        for (AbstractWidget widget : widgets) {
            // Labels stay on the left at a fixed size, while buttons and input fields are placed
            // OPTION_RIGHT in from the row's right edge. Any other widget keeps its own x and size
            // and only gets centered vertically.
            if (widget instanceof StringWidget) {
                widget.setX(DumbassConfig.TEXT_LEFT);
                widget.setSize(DumbassConfig.TEXT_WIDTH, DumbassConfig.TEXT_HEIGHT);
            } else if (widget instanceof Button || widget instanceof InputField) {
                widget.setX(getWidth() - DumbassConfig.OPTION_RIGHT);
                widget.setSize(DumbassConfig.OPTION_WIDTH, DumbassConfig.OPTION_HEIGHT);
            }
            // Centers the widget vertically, rounding down: for a row 24 high and a widget 20
            // high, it sits 2 pixels below getY().
            widget.setY(getY() + (getHeight() - widget.getHeight()) / 2);
            widget.extractRenderState(graphics, mouseX, mouseY, deltaTicks);
        }
    }

    /**
     * Duplicates are not checked, and the order of adding is the order of drawing and of event
     * handling.
     */
    public void add(AbstractWidget widget) {
        widgets.add(widget);
    }
}
