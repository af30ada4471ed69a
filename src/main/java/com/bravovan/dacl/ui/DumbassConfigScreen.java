/*
 * Makes the root ConfigScreen for a config, with saving tied to config.save. It wires each
 * SubOption so a click opens a child ConfigScreen whose parent is the screen where it was clicked.
 * Nested sub-options are wired only when their enclosing screen is opened. get sets the return
 * screen and hands back the same root instance each time.
 */
package com.bravovan.dacl.ui;

import com.bravovan.dacl.DumbassConfig;
import com.bravovan.dacl.options.AbstractOption;
import com.bravovan.dacl.options.SubOption;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class DumbassConfigScreen {
    private final ConfigScreen ui;

    public DumbassConfigScreen(DumbassConfig config) {
        this.ui = new ConfigScreen(config.getUiTitle(), config.getOptions());
        this.ui.setSaveCallback(config::save);
        initializeSubOptions(config, ui);
    }

    private static List<SubOption> getSubOptions(ArrayList<AbstractOption<?>> options) {
        // Keeps only the SubOption entries, in their list order.
        return options.stream().filter(abstractOption -> abstractOption instanceof SubOption).map(SubOption.class::cast).toList();
    }

    private static void setClickCallback(SubOption option, ConfigScreen parent) {
        // Each click builds a new screen and rewires its nested sub-options to it. No save
        // callback is set on child screens, so closing one runs only the no-op default.
        option.setClickCallback(() -> {
            ConfigScreen newScreen = new ConfigScreen(option.getText(), option.getOptions());
            newScreen.setParent(parent);
            Minecraft.getInstance().gui.setScreen(newScreen);
            for (SubOption subOption : getSubOptions(option.getOptions())) {
                setClickCallback(subOption, newScreen);
            }
        });
    }

    public static void initializeSubOptions(DumbassConfig config, ConfigScreen parent) {
        for (SubOption subOption : getSubOptions(config.getOptions())) {
            setClickCallback(subOption, parent);
        }
    }

    public Screen get(Screen parent) {
        ui.setParent(parent);
        return ui;
    }
}
