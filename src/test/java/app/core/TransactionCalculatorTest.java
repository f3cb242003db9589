/*
 * Checks line totals of a sales document whose prices include tax. A line's net amount divides out
 * the tax factor. A fixed order discount is shared among lines by their net amounts before each
 * line's tax is worked out.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.Tax;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;

/** Lines of a tax-inclusive sales document, as the invoice and quote screens total them. */
public class TransactionCalculatorTest {
    private final TransactionCalculator calculator = new TransactionCalculator();

    /**
     * One unit with no discount, so the line amount equals the given price.
     */
    private static Product line(String price, Tax tax) {
        Product product = new Product();
        product.setSellPricePerUnit(new BigDecimal(price));
        product.setQuantity(1f);
        product.setDiscount(BigDecimal.ZERO);
        product.setLineTax(tax);
        return product;
    }

    @Test
    public void inclusiveLineIsNetOfTheTaxFactor() {
        Product taxed = line("110", new Tax(1, "PPN", 10f, false, null));
        // 110 divided by the tax factor 1.10 gives 100, at scale six.
        assertEquals(new BigDecimal("100.000000"), calculator.lineNetAmount(taxed, "sales", true));
    }

    @Test
    public void fixedOrderDiscountIsSharedByNetAmounts() {
        Product taxed = line("110", new Tax(1, "PPN", 10f, false, null));
        Product untaxed = line("100", null);
        // Each line is 100 before tax, so each takes half of the discount of 20.
        BigDecimal tax = calculator.buildProductTaxDetails(Arrays.asList(taxed, untaxed), new BigDecimal("20"),
                true, "sales", "fixed", true, false).get(1).getTaxAmount();
        // The taxed line's inclusive 110 less its share of 10 leaves 100, whose included tax is
        // 100 × 10 / 110 = 9.090909.
        assertEquals(new BigDecimal("9.090909"), tax);
    }
}
