package id.jurnal.mobile.internal.data.local.pojo;

import java.math.BigDecimal;

import org.parceler.Parcel;

/**
 * One product line of a customer's transaction in the sales-by-customer report.
 */
@Parcel
public class CustomerTransactionProduct {

    public Integer productId;
    public String productName;
    public String productDescription;
    public String quantity;
    public String unitName;
    public String unitPrice;
    /**
     * The amount as the report gives it, in the app's money format: "." groups thousands, ","
     * separates decimals and a negative amount is wrapped in parentheses, e.g. "(1.250,50)".
     */
    public String totalPriceString;
    public BigDecimal totalPrice;

    /**
     * Sets totalPrice from totalPriceString. A null or blank string gives zero.
     */
    public void convertTotalPrice() {
        String amount = totalPriceString == null ? "" : totalPriceString.trim();
        boolean negative = amount.startsWith("(") && amount.endsWith(")");
        amount = amount.replace("(", "").replace(")", "").replace(".", "").replace(",", ".")
                .replaceAll("[^0-9.\\-]", "");
        BigDecimal value = amount.isEmpty() ? BigDecimal.ZERO : new BigDecimal(amount);
        totalPrice = negative ? value.negate() : value;
    }
}
