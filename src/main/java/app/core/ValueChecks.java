/*
 * Checks on strings, collections and BigDecimal values that return false for null rather than
 * throwing.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Collection;

public class ValueChecks {
    /**
     * Both null and "" become "".
     */
    public static String orEmpty(String string) {
        return isNotEmpty(string) ? string : "";
    }

    public static boolean isNegative(BigDecimal amount) {
        return amount != null &&  amount.compareTo(BigDecimal.ZERO) < 0;
    }

    public static boolean isPositive(BigDecimal amount) {
        return amount != null && amount.compareTo(BigDecimal.ZERO) > 0;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean isNotEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    public static <T> boolean isNotEmptyCollection(Collection<T> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNonZero(BigDecimal value) {
        // Uses compareTo, not equals, so 0.00 and 0 both count as zero; equals would treat
        // different scales as different values.
        return value != null && value.compareTo(BigDecimal.ZERO) != 0;
    }
}
