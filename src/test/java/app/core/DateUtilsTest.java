/*
 * Checks the period boundary strings for a fixed Wednesday. Weeks run Monday to Sunday, and months
 * and years run from their first day to their last. Previous periods may cross into last year.
 * Also checks comparing and reformatting dd/MM/yyyy strings.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.joda.time.DateTime;
import org.junit.Test;

/** The period boundaries that the dashboard and the profit and loss filter send as dd/MM/yyyy. */
public class DateUtilsTest {
    private final DateUtils dates = new DateUtils();
    // Wednesday 15 January 2025
    private final Date day = new DateTime(2025, 1, 15, 10, 0).toDate();

    @Test
    public void thisPeriodStartsAndEnds() {
        assertEquals("13/01/2025", dates.formatStartOfWeek(day));
        assertEquals("19/01/2025", dates.endOfWeek(day));
        assertEquals("01/01/2025", dates.formatStartOfMonth(day));
        assertEquals("31/01/2025", dates.endOfMonth(day));
        assertEquals("31/12/2025", dates.endOfYear(day));
        assertEquals("14/01/2025", dates.formatYesterday(day));
    }

    @Test
    public void lastPeriodCrossesTheYear() {
        // The previous week starts 6 January, seven days before this week's Monday of 13 January,
        // and the day before that Monday is 12 January.
        assertEquals("06/01/2025", dates.previousWeekStart(day));
        assertEquals("12/01/2025", dates.dayBeforeWeekStart(day));
        assertEquals("01/12/2024", dates.previousMonthStart(day));
        assertEquals("31/12/2024", dates.dayBeforeMonthStart(day));
        assertEquals("01/01/2024", dates.previousYearStart(day));
    }

    @Test
    public void comparesAndReformatsDayMonthYearStrings() {
        // The result is positive although "01/02/2025" sorts before "31/01/2025" as text, so the
        // strings are compared as dates.
        assertTrue(dates.compareDates("01/02/2025", "31/01/2025") > 0);
        assertEquals(0, dates.compareDates("31/01/2025", "31/01/2025"));
        assertEquals("Jan, 31 2025", dates.reformatDate("31/01/2025"));
    }
}
