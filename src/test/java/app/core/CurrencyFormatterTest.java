/*
 * Checks the money formatting helpers: dot-grouped thousands that keep any comma fraction as
 * given, Rupiah amounts shown to two decimals and rounded half up, dollar-style separators for
 * other currency codes, and parentheses around negative amount strings.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class CurrencyFormatterTest {
    private final CurrencyFormatter formatter = new CurrencyFormatter();

    @Test
    public void groupsThousandsWithDotsAndKeepsTheCommaFraction() {
        assertEquals("1.234.567,5", CurrencyFormatter.groupThousands("1234567,5"));
        // A trailing comma with no digits after it is kept, and only the part before the comma is
        // grouped.
        assertEquals("1.234,", CurrencyFormatter.groupThousands("1234,"));
        assertEquals("-123.456", CurrencyFormatter.groupThousands("-123456"));
    }

    @Test
    public void formatsRupiahWithTwoDecimalsRoundedHalfUp() {
        // 1234.565 rounds half up to 1234.57, gets a dot group and a comma decimal mark, and a
        // null amount prints as zero.
        assertEquals("Rp. 1.234,57", formatter.formatIdrMoney(new BigDecimal("1234.565")));
        assertEquals("Rp. 0,00", formatter.formatIdrMoney(null));
    }

    @Test
    public void formatsOtherCurrenciesWithDollarSeparators() {
        assertEquals("$ 1,234.50", formatter.formatMoney("USD", new BigDecimal("1234.5")));
    }

    @Test
    public void wrapsNegativeAmountsInParentheses() {
        assertEquals("(1.234)", formatter.wrapNegative("-1.234"));
        assertEquals("1.234", formatter.wrapNegative("1.234"));
    }
}
