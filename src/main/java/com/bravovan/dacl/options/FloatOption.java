/*
 * Float input option whose text is parsed by predicate and whose stored JSON is read by
 * asPrimitive. Both constructors hand the validator choice through to the input-option base class.
 */
package com.bravovan.dacl.options;

import com.google.gson.JsonElement;
import com.bravovan.dacl.options.validators.AbstractValidator;

import java.util.Optional;

import net.minecraft.network.chat.Component;

/**
 * A text box that validates a float.
 */
public class FloatOption extends AbstractInputOption<Float> {

    public FloatOption(Component text, String key, Float defaultValue, AbstractValidator<Float> validator) {
        super(text, key, defaultValue, validator);
    }

    public FloatOption(Component text, String key, Float defaultValue) {
        super(text, key, defaultValue);
    }

    @Override
    public Optional<Float> predicate(String value) {
        try {
            // "", "." and "-" parse to 0f so half-typed input such as "-" on the way to "-2.5" is
            // not flagged. For example, "1.5" gives 1.5f and "abc" gives an empty Optional.
            // Float.parseFloat also accepts forms such as "NaN" or "1e3".
            return Optional.of(value.isEmpty() || value.equals(".") || value.equals("-") ? 0f : Float.parseFloat(value));
        }
        catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    @Override
    public Float asPrimitive(JsonElement element) {
        return element.getAsFloat();
    }
}
