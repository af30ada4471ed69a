package com.bravovan.dacl.options;

import com.google.gson.JsonElement;

import net.minecraft.network.chat.Component;

/**
 * Super class for all the options of a config: a label, the key under which the value is stored in the config file,
 * and the current value with its default.
 *
 * @param <T> The type of the value of this option.
 */
public abstract class AbstractOption<T> {

    private final Component text;
    private final String key;
    /**
     * Kept so reset can put the value back after setValue or fromJson has changed it.
     */
    private final T defaultValue;
    private T value;

    public AbstractOption(Component text, String key, T defaultValue) {
        this.text = text;
        this.key = key;
        this.defaultValue = defaultValue;
        // A new option holds its default until setValue or a subclass's fromJson changes it.
        this.value = defaultValue;
    }

    /**
     * The label displayed next to the option widget.
     *
     * @return The label of the option.
     */
    public Component getText() {
        return text;
    }

    /**
     * The key of the option in the config file.
     *
     * @return The key.
     */
    public String getKey() {
        return key;
    }

    /**
     * The current value of the option.
     *
     * @return The value.
     */
    public T getValue() {
        return value;
    }

    /**
     * Set the current value of the option.
     *
     * @param value The new value.
     */
    public void setValue(T value) {
        this.value = value;
    }

    /**
     * Set the value of the option back to its default value.
     */
    public void reset() {
        this.value = this.defaultValue;
    }

    /**
     * Load the value of the option from the value stored in the config file.
     *
     * @param element The stored Json element.
     */
    public abstract void fromJson(JsonElement element);
}
