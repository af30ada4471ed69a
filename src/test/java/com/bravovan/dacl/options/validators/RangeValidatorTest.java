/*
 * Checks RangeValidator's rules: both bounds are inclusive and a null bound leaves that side open.
 * The constructor refuses a pair of null bounds or a minimum above the maximum, and the error text
 * reads "at most", "at least" or "between" depending on which bounds are set.
 */
package com.bravovan.dacl.options.validators;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RangeValidatorTest {

    @Test
    void boundsAreInclusiveAndANullSideIsIgnored() {
        var between = new RangeValidator<>(1, 10);
        assertTrue(between.isValid(1));
        assertTrue(between.isValid(10));
        assertFalse(between.isValid(0));
        assertFalse(between.isValid(11));
        // With only a maximum, even Integer.MIN_VALUE passes, so no hidden lower limit applies.
        assertTrue(new RangeValidator<>(null, 10).isValid(Integer.MIN_VALUE));
        assertFalse(new RangeValidator<>(null, 10).isValid(11));
        assertTrue(new RangeValidator<>(1, null).isValid(Integer.MAX_VALUE));
        assertFalse(new RangeValidator<>(1, null).isValid(0));
    }

    @Test
    void constructorRefusesNoBoundsAndMinAboveMax() {
        assertThrows(IllegalArgumentException.class, () -> new RangeValidator<Integer>(null, null));
        assertThrows(IllegalArgumentException.class, () -> new RangeValidator<>(2, 1));
    }

    @Test
    void errorTextSaysAtMostAtLeastOrBetween() {
        assertEquals("Must be at most 10", new RangeValidator<>(null, 10).getErrorText().getString());
        assertEquals("Must be at least 1", new RangeValidator<>(1, null).getErrorText().getString());
        // Float bounds appear in the text as 0.5 and 2.5.
        assertEquals("Must be between 0.5 and 2.5", new RangeValidator<>(0.5f, 2.5f).getErrorText().getString());
    }
}
