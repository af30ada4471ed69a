package com.bravovan.dacl.options.validators;

import net.minecraft.network.chat.Component;

/**
 * Super class of validators to validate the values of options.
 */
public abstract class AbstractValidator<T> {

    /**
     * Checks whether the provided value is valid.
     *
     * @param value The value.
     * @return Whether its valid.
     */
    public abstract boolean isValid(T value);

    /**
     * The error text, when the value isn't valid.
     *
     * @return The error text.
     */
    public abstract Component getErrorText();
}
