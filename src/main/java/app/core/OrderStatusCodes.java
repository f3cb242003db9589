package app.core;

/**
 * Numeric status codes.
 */
public class OrderStatusCodes {
    /**
     * Not final: isKnownStatus compares against the current field values, so reassigning a field
     * changes what it accepts.
     */
    public static int status21 = 21;
    public static int status22 = 22;

    public static int status13 = 13;
    public static int status14 = 14;
    public static int status15 = 15;

    public static int status23 = 23;
    public static int status24 = 24;
    public static int status25 = 25;
    public static int status26 = 26;
    public static int status27 = 27;
    public static int status28 = 28;

    /**
     * Checks if the passed status value is one of the known status codes.
     *
     * @param statusVal Status value to check.
     * @return true if the value matches a known status code, else false.
     */
    public static boolean isKnownStatus(int statusVal) {

        // With the initial values this accepts exactly 13-15 and 21-28. Values 16-20, 0 and
        // negatives return false.
        if (statusVal == OrderStatusCodes.status21 ||
                statusVal == OrderStatusCodes.status22 ||
                statusVal == OrderStatusCodes.status13 ||
                statusVal == OrderStatusCodes.status14 ||
                statusVal == OrderStatusCodes.status15 ||
                statusVal == OrderStatusCodes.status23 ||
                statusVal == OrderStatusCodes.status24 ||
                statusVal == OrderStatusCodes.status25 ||
                statusVal == OrderStatusCodes.status26 ||
                statusVal == OrderStatusCodes.status27 ||
                statusVal == OrderStatusCodes.status28) {
            return true;
        }
        return false;
    }
}
