package com.bravovan.dacl.options;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * Super class for all the options with a {@link net.minecraft.client.gui.components.Button button widget} as the
 * option widget.
 */
public abstract class AbstractButtonOption<T> extends AbstractOption<T> {

    /**
     * No widget is stored on the option; the Button is passed into onClick so the subclass can
     * update its label.
     */
    public AbstractButtonOption(Component text, String key, T defaultValue) {
        super(text, key, defaultValue);
    }

    /**
     * The text displayed in the button widget of the option.
     *
     * @return The text of the button widget.
     */
    public abstract Component getButtonText();

    /**
     * When the {@link net.minecraft.client.gui.components.Button Button widget} of this option is clicked, this method is
     * called.
     */
    public abstract void onClick(Button button);
}
