package com.bravovan.dacl.options.validators;

import net.minecraft.network.chat.Component;

/**
 * Validates that a number is between a minimum and maximum value.
 *
 * @param <T> Number type constrain. Must be comparable.
 */
public class RangeValidator<T extends Number & Comparable<T>> extends AbstractValidator<T> {

    private final T min;
    private final T max;

    /**
     * @param minInclusive The inclusive minimum value. Set to <code>null</code> to ignore.
     * @param maxInclusive The inclusive maximum value. Set to <code>null</code> to ignore.
     */
    public RangeValidator(T minInclusive, T maxInclusive) {
        // At least one bound is required. Equal bounds are allowed and accept only that single
        // value.
        if (minInclusive == null && maxInclusive == null)
            throw new IllegalArgumentException("Min and max cannot both be null");
        if (minInclusive != null && maxInclusive != null && minInclusive.compareTo(maxInclusive) > 0)
            throw new IllegalArgumentException("Min cannot be greater than max");
        this.min = minInclusive;
        this.max = maxInclusive;
    }

    @Override
    public boolean isValid(T value) {
        // Both bounds are inclusive, and a null bound is skipped. With min 0 and max 10, both 0
        // and 10 pass but 11 fails.
        return (this.min == null || value.compareTo(this.min) >= 0) && (this.max == null || value.compareTo(this.max) <= 0);
    }

    @Override
    public Component getErrorText() {
        if (this.min == null && this.max != null)
            return Component.translatable("dacl.range.smaller", this.max);
        else if (this.min != null && this.max == null)
            return Component.translatable("dacl.range.larger", this.min);
        // The constructor forbids both bounds being null, so reaching this line means both are
        // set.
        assert this.min != null;
        return Component.translatable("dacl.range.between", this.min, this.max);
    }
}
