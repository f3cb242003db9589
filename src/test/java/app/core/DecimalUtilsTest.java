/*
 * Checks the decimal helpers: parsing to scale six, printing without grouping or trailing zeros,
 * percentages that guard against a zero total, a line's tax added to an amount, and value checks
 * that tolerate null.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.Tax;

import java.math.BigDecimal;

import org.junit.Test;

public class DecimalUtilsTest {
    @Test
    public void parsesAmountsToScaleSixAndUnparsableOnesToZero() {
        assertEquals(new BigDecimal("12.500000"), DecimalUtils.parseDecimal("12.5"));
        // Text that fails to parse yields zero at scale six, not an exception.
        assertEquals(new BigDecimal("0.000000"), DecimalUtils.parseDecimal("12,5x"));
    }

    @Test
    public void printsDecimalsWithoutGroupingOrTrailingZeros() {
        assertEquals("1234.5", DecimalUtils.formatDecimal(new BigDecimal("1234.500")));
        assertEquals("0", DecimalUtils.formatDecimal(new BigDecimal("0.00")));
    }

    @Test
    public void percentageOfAZeroTotalIsZero() {
        // One of three gives 33.333300: only four fraction digits survive, padded out to scale
        // six.
        assertEquals(new BigDecimal("33.333300"), DecimalUtils.percentage(BigDecimal.ONE, new BigDecimal(3)));
        // A zero total returns plain zero at scale zero instead of dividing.
        assertEquals(BigDecimal.ZERO, DecimalUtils.percentage(BigDecimal.ONE, BigDecimal.ZERO));
    }

    @Test
    public void lineTaxOfTenPercentOnAMillionIsExact() {
        Product line = new Product();
        line.setLineTax(new Tax(1, "PPN", 10f, false, null));
        // Ten percent on 1,000,000 adds 100,000, giving 1,100,000 at scale two with no float error
        // from the 10f rate.
        assertEquals(new BigDecimal("1100000.00"), DecimalUtils.applyLineTax(new BigDecimal("1000000"), line));
    }

    @Test
    public void valueChecksTreatNullAsNeitherZeroNorEmpty() {
        assertTrue(ValueChecks.isNonZero(new BigDecimal("0.01")));
        assertFalse(ValueChecks.isNonZero(new BigDecimal("0.00")));
        // Null counts as neither nonzero nor zero.
        assertFalse(ValueChecks.isNonZero(null));
        assertFalse(ValueChecks.isNotEmpty(""));
        assertEquals("", ValueChecks.orEmpty(null));
    }
}
