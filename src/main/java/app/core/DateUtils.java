package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Main date conversion, formatting and utility.
 */
public final class DateUtils {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    public static final DateTimeFormatter JODA_DATE_FORMAT = DateTimeFormat.forPattern("dd/MM/yyyy");
    /**
     * Milliseconds and a colon offset (ZZ) are required. This pattern re-parses the ISO strings
     * produced by DateTime.toString below.
     */
    public static final DateTimeFormatter ISO_DATETIME_PATTERN = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
    public static final DateTimeFormatter DATETIME_12H_FORMAT = DateTimeFormat.forPattern("dd/MM/yy, hh:mm:ss a");
    public static final DateTimeFormatter MONTH_NAME_DATE_FORMAT = DateTimeFormat.forPattern("MMM, dd yyyy");
    public static final DateTimeFormatter JODA_DATE_ALT_FORMAT = DateTimeFormat.forPattern("dd/MM/yyyy");
    public static final DateTimeFormatter DATETIME_MONTH_12H_FORMAT = DateTimeFormat.forPattern("dd MMM yyyy hh:mm a");
    public static final DateTimeFormatter DATETIME_AT_24H_FORMAT = DateTimeFormat.forPattern("dd MMM yyyy 'at' HH:mm");
    public static final DateTimeFormatter DATETIME_AT_12H_FORMAT = DateTimeFormat.forPattern("dd MMM yyyy 'at' hh:mm a");
    public static final DateTimeFormatter TIME_24H_FORMAT = DateTimeFormat.forPattern("HH:mm");
    /**
     * Month abbreviations follow the default locale as read when the class is loaded. Later locale
     * changes are not picked up.
     */
    public static final SimpleDateFormat DATE_MONTH_NAME_FORMAT = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    /**
     * Calculates and returns the first day of the quarter of a given date.
     *
     * @param date A date that you want to know the quarter's first day for.
     * @return The first day of the quarter of the date passed in.
     */
    public final LocalDate firstDayOfQuarter(Date date) {
        // The calendar day of date is taken in the default time zone.
        LocalDate localDate = new LocalDate(date);

        // Day is set to 1 first, so the result is always the 1st. Months map 1-3 to 1, 4-6 to 4,
        // 7-9 to 7 and 10-12 to 10; for example, 8 gives (7/3)*3+1 = 7.
        return localDate.withDayOfMonth(1)
                .withMonthOfYear((localDate.getMonthOfYear() - 1) / 3 * 3 + 1);
    }

    /**
     * Format a first day of a given month.
     *
     * @param date A date of which you want to know the first day of the month for.
     * @return First day of the month of the date passed in.
     */
    public String formatStartOfMonth(Date date) {
        DateTime dateTime = new DateTime(date);

        // Only the date is printed, so the time of day kept by withMinimumValue has no effect.
        return dateTime
                .dayOfMonth()
                .withMinimumValue()
                .toString(JODA_DATE_FORMAT);
    }

    /**
     * Format a first day of a given quarter.
     *
     * @param date A date of which you want to know the first day of the quarter for.
     * @return First day of the quarter of the date passed in.
     */
    public String formatStartOfQuarter(Date date) {
        return firstDayOfQuarter(date).toString(JODA_DATE_FORMAT);
    }

    /**
     * Format a first day of a given week.
     *
     * @param date A date of which you want to know the first day of the week for.
     * @return First day of the week of the date passed in.
     */
    public String formatStartOfWeek(Date date) {
        DateTime dateTime = new DateTime(date);

        // Joda weeks follow ISO, so the minimum day of the week is Monday.
        return dateTime
                .dayOfWeek()
                .withMinimumValue()
                .toString(JODA_DATE_FORMAT);
    }

    /**
     * Format a first day of a given year.
     *
     * @param date A date of which you want to know the first day of the year for.
     * @return First day of the year of the date passed in.
     */
    public String formatStartOfYear(Date date) {
        DateTime dateTime = new DateTime(date);

        return dateTime
                .dayOfYear()
                .withMinimumValue()
                .toString(JODA_DATE_FORMAT);
    }

    /**
     * Format yesterday date.
     *
     * @param date A date of which you want to know the day before the date.
     * @return The day before of the date.
     */
    public String formatYesterday(Date date) {
        DateTime dateTime = new DateTime(date);
        return dateTime.minusDays(1).toString(JODA_DATE_FORMAT);
    }

    /**
     * Parse date, if it fails it returns now.
     *
     * @param dateString Date string to parse.
     * @return Parsed date.
     */
    public Date parseDate(final String dateString) {
        // Unparseable input returns the current date and time instead of throwing. Lenient parsing
        // rolls values such as day 32 over into the next month.
        try {
            return DATE_FORMAT.parse(dateString);
        } catch (ParseException pe) {
            return new Date();
        }
    }

    /**
     * Takes in a date string formatted as dd/MM/yyyy and returns it in this format: MMM, dd yyyy.
     *
     * @param dateString Date string formatted as dd/MM/yyyy.
     * @return The date formatted as MMM, dd yyyy.
     */
    public String reformatDate(String dateString) {
        // Input that is not dd/MM/yyyy throws IllegalArgumentException.
        DateTime dateTime = DateTime.parse(dateString, JODA_DATE_ALT_FORMAT);
        return MONTH_NAME_DATE_FORMAT.print(dateTime);
    }

    /**
     * Compares two dd/MM/yyyy date strings; returns 0 if the dates are equal, a positive value if date1
     * is after date2 and a negative value if date1 is before date2.
     *
     * @param date1 First date string.
     * @param date2 Second date string.
     * @return The comparison result.
     */
    public int compareDates(String date1, String date2) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        // Both dates parse to midnight in the default zone, so equal dates give 0. Bad input
        // throws IllegalArgumentException.
        DateTime date1DateTime = formatter.parseDateTime(date1);
        DateTime date2DateTime = formatter.parseDateTime(date2);
        return date1DateTime.compareTo(date2DateTime);
    }

    /**
     * Format the given ISO date time string and return it as 24hour time.
     *
     * @param timeString Time string in ISO date time format.
     * @return Formatted time of the given time string.
     */
    public String formatTime24(String timeString) {
        // The round trip through toString leaves the time in the default zone, so the printed hour
        // is device-local rather than the offset in timeString. Unparseable input throws
        // IllegalArgumentException.
        DateTime time = DateTime.parse(ISODateTimeFormat.dateTime().parseDateTime(timeString).toString(), ISO_DATETIME_PATTERN);
        return TIME_24H_FORMAT.print(time);
    }

    /**
     * Format and return the given date string as 12hour day month date.
     *
     * @param dateString Date string in ISO date time format.
     * @return Formatted date of the given date string.
     */
    public String formatDateTime12hWithDate(String dateString) {
        DateTime date = DateTime.parse(ISODateTimeFormat.dateTime().parseDateTime(dateString).toString(), ISO_DATETIME_PATTERN);
        // hh with a gives a 12-hour clock with an AM/PM marker.
        return DATETIME_12H_FORMAT.print(date);
    }

    /**
     * Format and return the given date string as 24hour at date month.
     *
     * @param dateString Date string in ISO date time format.
     * @return Formatted date at time 24h of the given date string.
     */
    public String formatDateTimeAt24(String dateString) {
        DateTime date = DateTime.parse(ISODateTimeFormat.dateTime().parseDateTime(dateString).toString(), ISO_DATETIME_PATTERN);
        return DATETIME_AT_24H_FORMAT.print(date);
    }

    /**
     * Format and return the given date string as 12hour at date month.
     *
     * @param dateString Date string in ISO date time format.
     * @return Formatted date at time 12h of the given date string.
     */
    public String formatDateTimeAt12(String dateString) {
        DateTime date = DateTime.parse(ISODateTimeFormat.dateTime().parseDateTime(dateString).toString(), ISO_DATETIME_PATTERN);
        return DATETIME_AT_12H_FORMAT.print(date);
    }

    /**
     * Format the given date as a dd/MM/yyyy date string.
     *
     * @param date Date to convert to a date string.
     * @return Date as a String in dd/MM/yyyy format.
     */
    public String formatDate(Date date) {
        return DATE_FORMAT.format(date);
    }

    /**
     * Format the given date as day, month name and year.
     *
     * @param date Date to format.
     * @return Date as a String in dd MMM yyyy format.
     */
    public String formatDateMonthName(Date date) {
        return DATE_MONTH_NAME_FORMAT.format(date);
    }

    /**
     * Returns the current date as a String in dd/MM/yyyy format.
     *
     * @return Current date as a String in dd/MM/yyyy format.
     */
    public String today() {
        return DATE_FORMAT.format(new Date());
    }

    /**
     * Gets current day of the month.
     *
     * @return Day of the month.
     */
    public int currentDayOfMonth() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Gets current month.
     *
     * @return Month.
     */
    public int currentMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January is 0.
        return c.get(Calendar.MONTH);
    }

    /**
     * Gets the end day of the month.
     *
     * @param date Date to get the end day of the month of.
     * @return End day of the month of the date passed in.
     */
    public String endOfMonth(Date date) {
        DateTime dateTime = new DateTime(date);

        return dateTime
                .dayOfMonth()
                .withMaximumValue()
                .toString(JODA_DATE_FORMAT);
    }

    /**
     * Gets the current time.
     *
     * @return The current time as a string.
     */
    public String currentTime() {
        return TIME_FORMAT.format(new Date());
    }

    /**
     * Gets the end day of the week.
     *
     * @param date Date to get the end day of the week of.
     * @return End day of the week of the date passed in.
     */
    public String endOfWeek(Date date) {
        // Weeks end on Sunday, the last ISO day.
        DateTime dateTime = new DateTime(date);

        return dateTime
                .dayOfWeek()
                .withMaximumValue()
                .toString(JODA_DATE_FORMAT);
    }

    /**
     * Gets current year.
     *
     * @return Year.
     */
    public int currentYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * Gets the end day of the year.
     *
     * @param date Date to get the end day of the year of.
     * @return End day of the year of the date passed in.
     */
    public String endOfYear(Date date) {
        DateTime dateTime = new DateTime(date);

        return dateTime
                .dayOfYear()
                .withMaximumValue()
                .toString(JODA_DATE_FORMAT);
    }

    /**
     * The Calendar's own time zone is ignored; the instant is printed in the default zone, as in
     * formatCalendarJoda.
     */
    public String formatCalendar(Calendar calendar) {
        return DATE_FORMAT.format(calendar.getTime());
    }

    public String formatCalendarJoda(Calendar calendar) {
        return new DateTime(calendar.getTime()).toString(JODA_DATE_FORMAT);
    }

    /**
     * Calculate the last day of a quarter for a given date.
     *
     * @param date Date to get the end day of the quarter of.
     * @return End day of the quarter of the date passed in.
     */
    public String endOfQuarter(Date date) {
        return lastDayOfQuarter(date).toString(JODA_DATE_FORMAT);
    }

    /**
     * Returns the date before the first day of that month. e.g. if we have July 1, the day
     * before would be June 30.
     *
     * @param date Date whose month is used.
     * @return The day before the first day of the month.
     */
    public String dayBeforeMonthStart(Date date) {
        DateTime dateTime = new DateTime(date);

        // For a date in January this lands on 31/12 of the previous year.
        return dateTime
                .dayOfMonth()
                .withMinimumValue()
                .minusDays(1)
                .toString(JODA_DATE_FORMAT);
    }

    public String dayBeforeWeekStart(Date date) {
        DateTime dateTime = new DateTime(date);

        // Gives the Sunday before this ISO week's Monday.
        return dateTime
                .dayOfWeek()
                .withMinimumValue()
                .minusDays(1)
                .toString(JODA_DATE_FORMAT);
    }

    public String dayBeforeYearStart(Date date) {
        DateTime dateTime = new DateTime(date);

        return dateTime
                .dayOfYear()
                .withMinimumValue()
                .minusDays(1)
                .toString(JODA_DATE_FORMAT);
    }

    public String previousMonthStart(Date date) {
        DateTime dateTime = new DateTime(date);

        // Gives the 1st of the previous month; a January date gives December of the previous year.
        return dateTime
                .dayOfMonth()
                .withMinimumValue()
                .minusMonths(1)
                .toString(JODA_DATE_FORMAT);
    }

    public String previousWeekStart(Date date) {
        DateTime dateTime = new DateTime(date);

        // Gives the Monday of the week before.
        return dateTime
                .dayOfWeek()
                .withMinimumValue()
                .minusWeeks(1)
                .toString(JODA_DATE_FORMAT);
    }

    public String previousYearStart(Date date) {
        DateTime dateTime = new DateTime(date);

        // Gives 1 January of the previous year.
        return dateTime
                .dayOfYear()
                .withMinimumValue()
                .minusYears(1)
                .toString(JODA_DATE_FORMAT);
    }

    /**
     * Gets the end day of the quarter.
     *
     * @param date Date to get the end day of the quarter of.
     * @return End day of the quarter of the date passed in.
     */
    public final LocalDate lastDayOfQuarter(Date date) {
        // Example: a quarter starting 1 April moves to 1 July, and minus one day gives 30 June.
        return firstDayOfQuarter(date).plusMonths(3).minusDays(1);
    }
}
