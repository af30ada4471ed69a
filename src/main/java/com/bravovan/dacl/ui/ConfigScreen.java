/*
 * Screen with a title header, a list of the given options, and a Done button in the footer. init
 * builds a new ConfigEntryList each time it runs and registers the layout's widgets. Closing runs
 * the save callback and then shows the parent screen.
 */
package com.bravovan.dacl.ui;

import com.bravovan.dacl.DumbassConfig;
import com.bravovan.dacl.options.AbstractOption;

import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends Screen {
    private Screen parent;
    private final List<AbstractOption<?>> options;
    private final HeaderAndFooterLayout layout = new HeaderAndFooterLayout(this);
    private ConfigEntryList body;
    /**
     * A no-op default lets onClose run the callback even when setSaveCallback is never called.
     */
    private Runnable saveCallback = () -> {};

    public ConfigScreen(Component title, List<AbstractOption<?>> options) {
        super(title);
        this.options = options;
    }

    public void setParent(Screen parent) {
        this.parent = parent;
    }

    public void setSaveCallback(Runnable callback) {
        this.saveCallback = callback;
    }

    @Override
    protected void init() {
        layout.addTitleHeader(title, minecraft.font);
        // The list's top y is the header height, and it fills the layout's content area.
        body = new ConfigEntryList(minecraft, layout.getWidth(), layout.getContentHeight(), layout.getHeaderHeight(), DumbassConfig.ENTRY_HEIGHT);
        for (AbstractOption<?> option : options) {
            body.add(option);
        }
        layout.addToContents(body);
        layout.addToFooter(Button.builder(CommonComponents.GUI_DONE, button -> onClose()).width(DumbassConfig.DONE_BUTTON_WIDTH).build());
        // Only the widgets visited here are drawn and get input.
        layout.visitWidgets(this::addRenderableWidget);
        repositionElements();
    }

    @Override
    protected void repositionElements() {
        layout.arrangeElements();
        // body stays null until init has built it, and this check lets resizing run before that.
        if (body != null) {
            body.updateSize(width, layout);
        }
    }

    @Override
    public void onClose() {
        // Saving happens on every close, including the Done button, and before the screen is
        // switched.
        saveCallback.run();
        minecraft.gui.setScreen(parent);
    }
}
