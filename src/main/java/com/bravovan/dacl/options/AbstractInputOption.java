package com.bravovan.dacl.options;

import com.google.gson.JsonElement;
import com.bravovan.dacl.DumbassConfig;
import com.bravovan.dacl.options.validators.AbstractValidator;
import com.bravovan.dacl.ui.InputField;

import java.util.Optional;

import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;

/**
 * Super class of all the options that require input from the player. The {@link AbstractInputOption#predicate(String) predicate}
 * and {@link AbstractInputOption#asPrimitive(JsonElement)} are here, used to validate and parse raw string inputs.
 *
 * @param <T> The type of the value of this option.
 */
public abstract class AbstractInputOption<T> extends AbstractOption<T> {

    /**
     * This field must be assigned before changeListener or onError runs, since both dereference it
     * without a null check.
     */
    public InputField textField;
    /**
     * The second constructor leaves this null, and then only predicate parsing decides validity.
     */
    private AbstractValidator<T> validator;

    public AbstractInputOption(Component text, String key, T defaultValue, AbstractValidator<T> validator) {
        super(text, key, defaultValue);
        this.validator = validator;
    }

    public AbstractInputOption(Component text, String key, T defaultValue) {
        super(text, key, defaultValue);
    }

    /**
     * The option's value is not changed here, so it keeps the last accepted value while the field
     * shows the error.
     */
    public void onError(Component text) {
        this.textField.setValid(false);
        this.textField.setTextColor(DumbassConfig.INVALID_INPUT_COLOR);
        this.textField.setTooltip(Tooltip.create(text.copy().withColor(DumbassConfig.INVALID_INPUT_COLOR)));
    }

    @Override
    public void fromJson(JsonElement element) {
        // Nothing is validated here; load() calls isValid before this.
        this.setValue(this.asPrimitive(element));
    }

    /**
     * The filter to use for the associated text box. The method should return an empty {@link Optional} if the text's not
     * valid, to trigger the error style of the input.
     *
     * @param value The text value in the text box.
     * @return An empty {@link Optional} if the text is invalid, and an optional containing a {@link T} if
     * the input is valid.
     */
    public abstract Optional<T> predicate(String value);

    /**
     * Parse the string stored in the config as Json to the primitive value the option.
     *
     * @param element The Json element.
     * @return The parsed string.
     */
    public abstract T asPrimitive(JsonElement element);

    /**
     * The listener to be registered to the associated text box. This method shouldn't be called by any of your code.
     *
     * @param value The text value in the text box.
     */
    public void changeListener(String value) {
        // Make sure the value is valid
        var parsed = this.predicate(value);
        // A parse failure and a validator rejection give different messages. Neither calls
        // setValue.
        if (parsed.isEmpty()) {
            this.onError(Component.translatable("dacl.input.invalid"));
        }
        else if (this.validator != null && !this.validator.isValid(parsed.get())) {
            this.onError(this.validator.getErrorText());
        }
        else {
            // Reset the text field
            this.textField.setValid(true);
            this.textField.setTextColor(DumbassConfig.VALID_INPUT_COLOR);
            this.textField.setTooltip(null);
            this.setValue(parsed.get());
        }
    }

    /**
     * Whether the given Json element is valid for the option.
     *
     * @param element The Json element.
     * @return Whether it is valid.
     */
    public boolean isValid(JsonElement element) {
        // Stored numbers are read back as text and checked with the same rules as typed input. For
        // example, 12 becomes "12", and an empty string counts as 0.
        var parsed = this.predicate(element.getAsString());
        return parsed.isPresent() && (this.validator == null || this.validator.isValid(parsed.get()));
    }
}
