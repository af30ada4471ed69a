/*
 * Integer input option whose text is parsed by predicate and whose stored JSON is read by
 * asPrimitive. Both constructors hand the validator choice through to the input-option base class.
 */
package com.bravovan.dacl.options;

import com.google.gson.JsonElement;
import com.bravovan.dacl.options.validators.AbstractValidator;

import java.util.Optional;

import net.minecraft.network.chat.Component;

/**
 * A text box that validates an integer.
 */
public class IntOption extends AbstractInputOption<Integer> {

    public IntOption(Component text, String key, Integer defaultValue, AbstractValidator<Integer> validator) {
        super(text, key, defaultValue, validator);
    }

    public IntOption(Component text, String key, Integer defaultValue) {
        super(text, key, defaultValue);
    }

    @Override
    public Optional<Integer> predicate(String value) {
        try {
            // "" and "-" parse to 0 so half-typed input is not flagged. "12" gives 12. Text like
            // "1.5", or "2147483648", which is beyond int range, throws NumberFormatException and
            // yields an empty Optional.
            return Optional.of(value.isEmpty() || value.equals("-") ? 0 : Integer.parseInt(value));
        }
        catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    @Override
    public Integer asPrimitive(JsonElement element) {
        return element.getAsInt();
    }
}
