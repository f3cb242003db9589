package app.core;

import java.math.BigDecimal;

/**
 * Shared static amount and counter values.
 */
public class AmountHolder {

    /**
     * Amount initialised to BigDecimal.ZERO.
     */
    public static BigDecimal zeroAmount = BigDecimal.ZERO;

    /**
     * Counter initialised to zero.
     */
    public static Integer totalCount = 0;

    /**
     * Counter initialised to zero.
     */
    public static Integer pendingCount = 0;
}
