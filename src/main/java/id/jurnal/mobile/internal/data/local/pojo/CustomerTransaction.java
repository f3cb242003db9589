/*
 * Holds one customer transaction's type, number, date, total, id and product lines, using public
 * fields and plain accessors. CustomerTransaction$$Parcelable rebuilds it through the no-argument
 * constructor and the setters. calculateTotal turns the stored total and the product lines into a
 * formatted display string.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.parceler.Parcel;

import app.core.CurrencyFormatter;

@Parcel
public class CustomerTransaction {
    public String transactionType;
    public String transactionTotalString;
    public String transactionNo;
    public String transactionDate;
    public BigDecimal transactionTotal;
    /**
     * Nullable, and the wrapper keeps null distinct from 0 by using a marker int.
     */
    public Integer transactionId;
    public ArrayList<CustomerTransactionProduct> products;

    public String getTransactionType() {
        return transactionType;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public ArrayList<CustomerTransactionProduct> getProducts() {
        return products;
    }

    public String getTransactionDate() {

        return transactionDate;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public BigDecimal getTransactionTotal() {
        return transactionTotal;
    }

    public String getTransactionTotalString() {
        return transactionTotalString;
    }

    public void setProducts(ArrayList<CustomerTransactionProduct> products) {
        this.products = products;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setTransactionTotal(BigDecimal transactionTotal) {
        this.transactionTotal = transactionTotal;
    }

    public void setTransactionTotalString(String transactionTotalString) {
        this.transactionTotalString = transactionTotalString;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Starts from transactionTotal, or zero when it is null, and adds each product's totalPrice.
     * For example, 100 with products of 50 and a Discount of 10 gives 140. products must not be
     * null, and a null product name or totalPrice throws NullPointerException.
     */
    public void calculateTotal() {
        BigDecimal total = this.transactionTotal != null ? this.transactionTotal : BigDecimal.ZERO;

        for (int i = 0; i < this.products.size(); i++) {
            CustomerTransactionProduct product = this.products.get(i);

            // A product whose name equals discount in any letter case is subtracted instead of
            // added.
            if (product.productName.equalsIgnoreCase("discount")) {
                total = total.subtract(product.totalPrice);
            } else {
                total = total.add(product.totalPrice);
            }
        }

        // Only the display string is updated and transactionTotal is left unchanged, so repeated
        // calls give the same result.
        transactionTotalString = new CurrencyFormatter().formatMoney("", total);
    }
}
