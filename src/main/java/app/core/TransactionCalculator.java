/*
 * Computes product and expense line amounts and per-tax breakdowns with BigDecimal. A product's
 * price is its sell price when documentType equals sales and its buy price otherwise, multiplied
 * by quantity. For inclusive tax that amount is divided by taxFactor, and a line discount is
 * removed by subtracting DecimalUtils.applyPercent of the amount. sumLineAmounts adds
 * lineNetAmount over a list and feeds both proportionalAmount and the amount-based order discount
 * split in buildProductTaxDetails. The two tax-detail builders return LinkedHashMaps keyed by tax
 * id in first-seen order, merging repeated ids and basing compound child taxes on the amount plus
 * earlier child taxes.
 */
package app.core;

import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.TaxDetail;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.List;

public class TransactionCalculator {

    /**
     * Only lines whose discount ValueChecks.isNonZero accepts contribute, and each adds
     * DecimalUtils.applyPercent of price times quantity and the discount. A list with no
     * discounted lines returns ZERO.
     */
    public BigDecimal sumLineTotals(List<Product> products, String documentType, boolean inclusiveTax, boolean ignoreDiscount) {
        BigDecimal total = BigDecimal.ZERO;
        if (ValueChecks.isNotEmptyCollection(products)) {
            for (Product product : products) {
                BigDecimal price = documentType.equals("sales")
                        ? product.getSellPricePerUnit()
                        : product.getBuyPricePerUnit();

                if (ValueChecks.isNonZero(product.getDiscount())) {
                    if (inclusiveTax && ValueChecks.isNotNull(product.getLineTax()) && ValueChecks.isNotNull(product.getLineTax().getRate())) {
                        // With inclusive tax and a known rate, the contribution is divided by the
                        // tax factor to six decimals; for a rate of 10 the divisor is 1.100000.
                        BigDecimal taxFactor = taxFactor(BigDecimal.valueOf(product.getLineTax().getRate().floatValue()));
                        total = total.add(DecimalUtils.applyPercent(
                                price.multiply(BigDecimal.valueOf(product.getQuantity().floatValue())),
                                product.getDiscount()
                        ).divide(taxFactor, 6, RoundingMode.HALF_UP));
                    } else {
                        total = total.add(DecimalUtils.applyPercent(
                                price.multiply(BigDecimal.valueOf(product.getQuantity().floatValue())),
                                product.getDiscount()
                        ));
                    }
                }
            }
        }
        return total;
    }

    /**
     * Returns denominator times the selected lines' share of all lines, using DECIMAL128 for the
     * ratio. For example, a selected total of 50, an overall total of 200 and a denominator of 40
     * give 40 × 0.25 = 10. A total that is zero or negative is replaced by one, which keeps the
     * division defined.
     */
    public BigDecimal proportionalAmount(List<Product> allProducts, List<Product> selectedProducts, BigDecimal denominator, String documentType, boolean inclusiveTax, boolean ignoreDiscount) {
        BigDecimal selectedTotal = sumLineAmounts(selectedProducts, documentType, inclusiveTax, ignoreDiscount);
        BigDecimal allTotal = sumLineAmounts(allProducts, documentType, inclusiveTax, ignoreDiscount);
        return denominator.multiply(
                (selectedTotal.compareTo(BigDecimal.ZERO) > 0 ? selectedTotal : BigDecimal.ONE)
                        .divide(allTotal.compareTo(BigDecimal.ZERO) > 0 ? allTotal : BigDecimal.ONE, MathContext.DECIMAL128)
        );
    }

    /**
     * A null rate is treated as zero, giving a factor of one, so only the scale changes. For
     * example, 110 at rate 10 becomes 100.000000.
     */
    public final BigDecimal divideByTaxFactor(BigDecimal amount, BigDecimal taxRate) {
        return amount.divide(taxFactor(taxRate != null ? taxRate : BigDecimal.ZERO), 6, RoundingMode.HALF_UP);
    }

    public final BigDecimal lineBasePrice(Product product, String documentType) {
        BigDecimal price = documentType.equals("sales")
                ? product.getSellPricePerUnit()
                : product.getBuyPricePerUnit();
        // Quantity goes through Float.toString and DecimalUtils.parseDecimal instead of
        // BigDecimal.valueOf, and no discount or tax is applied here.
        return price.multiply(DecimalUtils.parseDecimal(Float.toString(product.getQuantity().floatValue())));
    }

    public final BigDecimal lineAmountBeforeTax(Product product, String documentType) {
        BigDecimal price = documentType.equals("sales")
                ? product.getSellPricePerUnit()
                : product.getBuyPricePerUnit();
        // taxRate is non-zero only when the line tax and its rate are both present, which
        // satisfies the precondition of lineTaxFactor below.
        BigDecimal taxRate = product.getLineTax() != null && product.getLineTax().getRate() != null
                ? BigDecimal.valueOf(product.getLineTax().getRate().floatValue())
                : BigDecimal.ZERO;
        if (ValueChecks.isNonZero(taxRate)) {
            BigDecimal beforeTaxAmount = price.multiply(DecimalUtils.parseDecimal(Float.toString(product.getQuantity().floatValue())));
            // Because divide with only a rounding mode keeps the dividend's scale, the result is
            // rounded to the scale of price times quantity, not to six places. For example, 220.00
            // / 1.100000 gives 200.00.
            return beforeTaxAmount.divide(lineTaxFactor(product), RoundingMode.HALF_UP);
        }
        return lineBasePrice(product, documentType);
    }

    /**
     * Sums undiscounted line amounts: gross price times quantity, or the tax-stripped amount when
     * inclusiveTax is set. A list rejected by isNotEmptyCollection gives ZERO.
     */
    public BigDecimal sumBaseAmounts(List<Product> products, String documentType, boolean inclusiveTax, boolean ignoreDiscount) {
        BigDecimal baseTotal = BigDecimal.ZERO;
        if (ValueChecks.isNotEmptyCollection(products)) {
            for (Product product : products) {
                baseTotal = baseTotal.add(!inclusiveTax
                        ? lineBasePrice(product, documentType)
                        : lineAmountBeforeTax(product, documentType));
            }
        }
        return baseTotal;
    }

    /**
     * Sums lineNetAmount, so the result is after line discounts and, for inclusive tax, before
     * tax; an empty list gives ZERO.
     */
    public final BigDecimal sumLineAmounts(List<Product> products, String documentType, boolean inclusiveTax, boolean ignoreDiscount) {
        BigDecimal total = BigDecimal.ZERO;
        if (ValueChecks.isNotEmptyCollection(products)) {
            for (Product product : products) {
                total = total.add(lineNetAmount(product, documentType, inclusiveTax));
            }
        }
        return total;
    }

    /**
     * Builds one TaxDetail per tax id from expense lines, using each line's debit as the taxable
     * amount. Lines without a tax or tax id are skipped, and a null list yields an empty map.
     */
    public LinkedHashMap<Integer, TaxDetail> buildExpenseTaxDetails(List<ExpenseAccount> details) {
        BigDecimal taxTotal = BigDecimal.ZERO;
        LinkedHashMap<Integer, TaxDetail> results = new LinkedHashMap<>();
        if (details != null) {
            for (ExpenseAccount detail : details) {
                if (detail.getLineTax() != null && detail.getLineTax().getId() != null) {
                    BigDecimal lineTax = BigDecimal.ZERO;
                    BigDecimal amount = detail.getDebit();
                    if (detail.getLineTax().getChildren() != null && detail.getLineTax().getChildren().size() > 0) {
                        for (Tax childTax : detail.getLineTax().getChildren()) {
                            TaxDetail taxDetail = new TaxDetail();
                            taxDetail.setName(childTax.getName());
                            taxDetail.setRate(BigDecimal.valueOf(childTax.getRate().floatValue()));
                            BigDecimal childLineTax;
                            if (childTax.isCompound()) {
                                // A compound child is applied to the debit plus the tax already
                                // added by earlier children on this line, so the order of the
                                // children changes the result.
                                childLineTax = DecimalUtils.applyPercentBoxed(amount.add(lineTax), childTax.getRate());
                            } else {
                                childLineTax = DecimalUtils.applyPercentBoxed(amount, childTax.getRate());
                            }
                            lineTax = lineTax.add(childLineTax);
                            // For a repeated id only the amount accumulates; the name and rate of
                            // the first entry stay, and the new TaxDetail is dropped.
                            if (results.containsKey(childTax.getId())) {
                                results.get(childTax.getId()).setTaxAmount(results.get(childTax.getId()).getTaxAmount().add(childLineTax));
                            } else {
                                taxDetail.setTaxAmount(childLineTax);
                                results.put(childTax.getId(), taxDetail);
                            }
                        }
                    } else {
                        TaxDetail taxDetail = new TaxDetail();
                        taxDetail.setName(detail.getLineTax().getName());
                        taxDetail.setRate(BigDecimal.valueOf(detail.getLineTax().getRate().floatValue()));
                        lineTax = DecimalUtils.applyPercentBoxed(amount, detail.getLineTax().getRate());
                        if (results.containsKey(detail.getLineTax().getId())) {
                            results.get(detail.getLineTax().getId()).setTaxAmount(
                                    results.get(detail.getLineTax().getId()).getTaxAmount().add(lineTax));
                        } else {
                            taxDetail.setTaxAmount(lineTax);
                            results.put(detail.getLineTax().getId(), taxDetail);
                        }
                    }
                    taxTotal = taxTotal.add(lineTax);
                }
            }
        }
        return results;
    }

    /**
     * Like buildExpenseTaxDetails, but the taxable amount starts from lineBasePrice and can be
     * reduced by the line discount and a share of an order discount first. The lineTotal used for
     * that share is computed once from all products before the loop.
     */
    public LinkedHashMap<Integer, TaxDetail> buildProductTaxDetails(List<Product> products, BigDecimal orderDiscount, boolean applyOrderDiscount, String documentType, String discountType, boolean inclusiveTax, boolean ignoreDiscount) {
        BigDecimal taxTotal = BigDecimal.ZERO;
        LinkedHashMap<Integer, TaxDetail> results = new LinkedHashMap<>();
        if (products != null) {
            BigDecimal lineTotal = sumLineAmounts(products, documentType, inclusiveTax, ignoreDiscount);
            for (Product product : products) {
                if (product.getLineTax() != null && product.getLineTax().getId() != null) {
                    BigDecimal taxAmount = BigDecimal.ZERO;
                    BigDecimal orderAmount = lineBasePrice(product, documentType);
                    if (applyOrderDiscount) {
                        // The line discount is removed first, so a percent order discount applies
                        // to the amount after it.
                        BigDecimal itemAmountAfterDiscount = orderAmount.subtract(DecimalUtils.applyPercent(orderAmount, product.getDiscount()));
                        BigDecimal discount;
                        // Any casing of percent treats orderDiscount as a percentage. Any other
                        // type treats it as an amount split by each line's share of lineTotal; for
                        // example, 30 across a line net of 100 out of 300 gives 10. A zero
                        // lineTotal gives no discount, which avoids dividing by zero.
                        if (discountType.toLowerCase().equals("percent")) {
                            discount = DecimalUtils.applyPercent(itemAmountAfterDiscount, orderDiscount);
                        } else {
                            BigDecimal discountTotal = lineTotal.compareTo(BigDecimal.ZERO) == 0
                                    ? BigDecimal.ZERO
                                    : orderDiscount.multiply(lineNetAmount(product, documentType, inclusiveTax).divide(lineTotal, MathContext.DECIMAL128));
                            discount = discountTotal;
                        }
                        orderAmount = itemAmountAfterDiscount.subtract(discount);
                    }
                    if (product.getLineTax().getChildren() != null && product.getLineTax().getChildren().size() > 0) {
                        for (Tax childTax : product.getLineTax().getChildren()) {
                            TaxDetail taxDetail = new TaxDetail();
                            taxDetail.setName(childTax.getName());
                            taxDetail.setRate(BigDecimal.valueOf(childTax.getRate().floatValue()));
                            BigDecimal childTaxAmount;
                            if (childTax.isCompound()) {
                                // Compound children are charged on the discounted amount plus the
                                // tax from earlier children of the same line.
                                childTaxAmount = DecimalUtils.applyPercentBoxed(orderAmount.add(taxAmount), childTax.getRate());
                            } else {
                                childTaxAmount = DecimalUtils.applyPercentBoxed(orderAmount, childTax.getRate());
                            }
                            taxAmount = taxAmount.add(childTaxAmount);
                            if (results.containsKey(childTax.getId())) {
                                results.get(childTax.getId()).setTaxAmount(results.get(childTax.getId()).getTaxAmount().add(childTaxAmount));
                            } else {
                                taxDetail.setTaxAmount(childTaxAmount);
                                results.put(childTax.getId(), taxDetail);
                            }
                        }
                    } else {
                        TaxDetail taxDetail = new TaxDetail();
                        taxDetail.setName(product.getLineTax().getName());
                        taxDetail.setRate(BigDecimal.valueOf(product.getLineTax().getRate().floatValue()));
                        taxAmount = DecimalUtils.applyPercentBoxed(orderAmount, product.getLineTax().getRate());
                        // For inclusive prices, this single-tax amount, computed on the gross
                        // line, is divided by the tax factor of the line's rate.
                        if (inclusiveTax) {
                            taxAmount = divideByTaxFactor(taxAmount, BigDecimal.valueOf(product.getLineTax().getRate().floatValue()));
                        }
                        if (results.containsKey(product.getLineTax().getId())) {
                            results.get(product.getLineTax().getId()).setTaxAmount(
                                    results.get(product.getLineTax().getId()).getTaxAmount().add(taxAmount));
                        } else {
                            taxDetail.setTaxAmount(taxAmount);
                            results.put(product.getLineTax().getId(), taxDetail);
                        }
                    }
                    taxTotal = taxTotal.add(taxAmount);
                }
            }
        }
        return results;
    }

    /**
     * Gross price times quantity minus the line discount, with no tax adjustment in either
     * direction.
     */
    public final BigDecimal lineAmountAfterDiscount(Product product, String documentType) {
        BigDecimal price = documentType.equals("sales")
                ? product.getSellPricePerUnit()
                : product.getBuyPricePerUnit();
        BigDecimal total = price.multiply(DecimalUtils.parseDecimal(Float.toString(product.getQuantity().floatValue())));
        if (ValueChecks.isNonZero(product.getDiscount())) {
            return total.subtract(DecimalUtils.applyPercent(total, product.getDiscount()));
        }
        return total;
    }

    public final BigDecimal lineNetAmount(Product product, String documentType, boolean inclusiveTax) {
        BigDecimal price = documentType.equals("sales")
                ? product.getSellPricePerUnit()
                : product.getBuyPricePerUnit();
        BigDecimal taxRate = product.getLineTax() != null && product.getLineTax().getRate() != null
                ? BigDecimal.valueOf(product.getLineTax().getRate().floatValue())
                : BigDecimal.ZERO;
        BigDecimal total;
        // With inclusive tax and a non-zero rate, the gross is stripped of tax to six decimals.
        // For example, 220 at rate 10 gives 200.000000 before any discount is subtracted.
        if (inclusiveTax && ValueChecks.isNonZero(taxRate)) {
            total = price.multiply(DecimalUtils.parseDecimal(Float.toString(product.getQuantity().floatValue())))
                    .divide(taxFactor(taxRate), 6, RoundingMode.HALF_UP);
        } else {
            total = price.multiply(DecimalUtils.parseDecimal(Float.toString(product.getQuantity().floatValue())));
        }
        if (ValueChecks.isNonZero(product.getDiscount())) {
            return total.subtract(DecimalUtils.applyPercent(total, product.getDiscount()));
        }
        return total;
    }

    /**
     * Requires a line tax with a non-null rate; otherwise the chained getters throw
     * NullPointerException, so callers check first.
     */
    public final BigDecimal lineTaxFactor(Product product) {
        return taxFactor(BigDecimal.valueOf(product.getLineTax().getRate().floatValue()));
    }

    /**
     * Converts a percentage rate into a divisor, rounding the fraction to six places HALF_UP. For
     * example, 12.5 becomes 0.125000 and a factor of 1.125000.
     */
    public final BigDecimal taxFactor(BigDecimal taxRatePercent) {
        BigDecimal rateFraction = taxRatePercent.divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_UP);
        return DecimalUtils.toBigDecimal(1).add(rateFraction);
    }
}
