package app.core;

import android.content.Context;
import android.widget.Toast;

import org.joda.time.DateTime;

/**
 * Class used for validating dates.
 */
public class DateValidator {

    /**
     * Validates that a given due date is not in the past.
     *
     * @param context  Context for displaying toasts.
     * @param dueDay   Due date day.
     * @param dueMonth Due date month.
     * @param dueYear  Due date year.
     * @param dateNow  Current date.
     * @param errorMsg Error message for toast.
     * @return true if the given date is not in the past, otherwise false.
     */
    public boolean isDateNotPast(Context context, int dueDay, int dueMonth, int dueYear, DateTime dateNow, String errorMsg) {
        // dueMonth is zero-based (January = 0) while Joda months start at 1, hence the minus one.
        // This check fails earlier days of the current month.
        if (dueDay < dateNow.getDayOfMonth() && dueYear == dateNow.getYear() && dueMonth == (dateNow.getMonthOfYear() - 1)) {
            // Toast a message and return validation fail.
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Fails any earlier month of the current year, whatever the day.
        if (dueMonth < (dateNow.getMonthOfYear() - 1) && dueYear == dateNow.getYear()) { // NOTE: getMonthOfYear() returns 1 when January
            // Toast a message and return validation fail.
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Any earlier year fails, and later years always pass whatever the month and day.
        if (dueYear < dateNow.getYear()) {
            // Toast a message and return validation fail.
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Today and every later date reach here, and nothing is shown on success.
        return true;
    }
}
