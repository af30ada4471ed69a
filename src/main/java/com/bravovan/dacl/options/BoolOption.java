/*
 * Holds a true/false value that its button flips on each click. The button label is built from the
 * current value. Loading reads the stored element as a boolean.
 */
package com.bravovan.dacl.options;

import com.google.gson.JsonElement;
import com.bravovan.dacl.DumbassConfig;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * Option with a true/false value, and an associated button to change its value.
 */
public class BoolOption extends AbstractButtonOption<Boolean> {

    public BoolOption(Component text, String key, boolean defaultValue) {
        super(text, key, defaultValue);
    }

    @Override
    public Component getButtonText() {
        // Label and color follow the current value, so the label must be rebuilt after every
        // change.
        return this.getValue() ?
                Component.translatable("dacl.button.true").withColor(DumbassConfig.BOOLEAN_TRUE_COLOR) :
                Component.translatable("dacl.button.false").withColor(DumbassConfig.BOOLEAN_FALSE_COLOR);
    }

    @Override
    public void onClick(Button button) {
        // Toggle the value on click
        this.setValue(!this.getValue());
        // The button's label is refreshed right after the toggle so it shows the new value.
        button.setMessage(this.getButtonText());
    }

    @Override
    public void fromJson(JsonElement element) {
        this.setValue(element.getAsBoolean());
    }
}
