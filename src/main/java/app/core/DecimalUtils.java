/*
 * BigDecimal helpers for percentages, tax or rate markups, parsing and display. Intermediate
 * results keep six fractional digits with HALF_UP rounding, and markups are rounded to two.
 */
package app.core;

import id.jurnal.mobile.internal.data.local.pojo.Product;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class DecimalUtils {
    public static BigDecimal percentage(BigDecimal partial, BigDecimal total) {
        if (!ValueChecks.isNonZero(total))
            return BigDecimal.ZERO;
        // Divides first at scale 6, then scales by 100: 1 of 3 gives 0.333333 × 100 = 33.333300. A
        // null partial with a nonzero total throws NullPointerException.
        return partial.divide(total, 6, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100));
    }

    /**
     * Formats a BigDecimal into a locale-independent string:
     * - Always uses a dot (.) as the decimal separator.
     * - Does not include any thousands (grouping) separators.
     * - Removes trailing zeros; shows only significant decimal digits.
     */
    public static String formatDecimal(BigDecimal value) {
        // Null and zero of any scale both return "0". DecimalFormat rounds digits past the sixth
        // with its default HALF_EVEN mode.
        if (!ValueChecks.isNonZero(value)) return "0";
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        df.setMaximumFractionDigits(6);
        df.setMinimumFractionDigits(0);
        df.setGroupingUsed(false);
        return df.format(value.stripTrailingZeros());
    }

    public static String formatWithRate(CurrencyFormatter currencyFormatter, BigDecimal value, float rate) {
        // Float.toString keeps the rate as its short decimal text. A rate of 10.0f becomes 0.100,
        // so 200 × 1.100 gives 220.00 before formatting.
        return currencyFormatter.formatIdrMoney(value.multiply(BigDecimal.ONE.add(new BigDecimal(Float.toString(rate)).movePointLeft(2))).setScale(2, RoundingMode.HALF_UP));
    }

    public static BigDecimal applyLineTax(BigDecimal totalLine, Product detailItem) {
        // A missing tax or rate gives a rate of 0, so the multiplier is 1 and only the scale
        // changes to 2.
        float taxRate =
                detailItem.getLineTax() != null && detailItem.getLineTax().getRate() != null
                        ? detailItem.getLineTax().getRate() : 0;
        return totalLine.multiply(BigDecimal.ONE.add(new BigDecimal(Float.toString(taxRate)).movePointLeft(2))).setScale(2, RoundingMode.HALF_UP);
    }

    public static BigDecimal toBigDecimal(Integer amount) {
        BigDecimal bigDecimalAmount;
        try {
            // A null amount fails when unboxed to int; the exception is caught and 0.000000 is
            // returned.
            bigDecimalAmount = new BigDecimal(amount).setScale(6, RoundingMode.HALF_UP);
        } catch (Exception e) {
            bigDecimalAmount = BigDecimal.ZERO.setScale(6, RoundingMode.HALF_UP);
        }
        return bigDecimalAmount;
    }

    public static BigDecimal parseDecimal(String amount) {
        try {
            // Null or unparsable text gives 0.000000; "12.3456789" gives 12.345679.
            return new BigDecimal(amount).setScale(6, RoundingMode.HALF_UP);
        } catch (Exception e) {
            return BigDecimal.ZERO.setScale(6, RoundingMode.HALF_UP);
        }
    }

    public static BigDecimal applyPercentBoxed(BigDecimal value, Float percent) {
        return applyPercent(value, BigDecimal.valueOf(percent));
    }

    public static BigDecimal applyPercent(BigDecimal value, BigDecimal percent) {
        // A null or zero percent returns zero rather than the value.
        if (!ValueChecks.isNonZero(percent))
            return BigDecimal.ZERO;

        // Multiplies before dividing to keep precision: 250 at 12 percent is 3000 / 100 =
        // 30.000000.
        return value.multiply(percent).divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_UP);
    }
}
