/*
 * Checks that a due date given as day, zero-based month and year is accepted from the fixed now of
 * 15 June 2025 onward and refused before it.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateValidatorTest {
    private final DateTime now = new DateTime(2025, 6, 15, 9, 0);

    private boolean valid(int day, int zeroBasedMonth, int year) {
        return new DateValidator().isDateNotPast(RuntimeEnvironment.getApplication(), day, zeroBasedMonth, year, now, "past");
    }

    @Test
    public void dueDateMayNotLieInThePast() {
        assertTrue(valid(15, 5, 2025));
        assertTrue(valid(1, 0, 2026));
        assertFalse(valid(14, 5, 2025));
        // Month 4 is May, so 20 May 2025 lies before 15 June 2025.
        assertFalse(valid(20, 4, 2025));
        assertFalse(valid(31, 11, 2024));
    }
}
