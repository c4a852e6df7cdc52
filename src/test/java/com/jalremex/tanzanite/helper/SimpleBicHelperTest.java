/*
 * Checks that trimToBic8 keeps the first eight characters and leaves shorter input unchanged.
 * Checks that validateAgainstBic8 matches case-sensitively against one code or an array that may
 * hold nulls, and returns false for a null array.
 */
package com.jalremex.tanzanite.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SimpleBicHelperTest {

    @Test
    void matchesTheBic8PartOfABic11() {
        assertEquals("SBZAZAJJ", SimpleBicHelper.trimToBic8("SBZAZAJJXXX"));
        assertEquals("SBZA", SimpleBicHelper.trimToBic8("SBZA"));
        assertTrue(SimpleBicHelper.validateAgainstBic8("SBZAZAJJXXX", "SBZAZAJJ"));
        assertFalse(SimpleBicHelper.validateAgainstBic8("SBZAZAJJXXX", "sbzazajj"));
        assertTrue(SimpleBicHelper.validateAgainstBic8("SBZAZAJJ", new String[] {null, "ABSAZAJJ", "SBZAZAJJ"}));
        assertFalse(SimpleBicHelper.validateAgainstBic8("SBZAZAJJ", (String[]) null));
    }
}
