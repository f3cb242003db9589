/*
 * Carries the totals of a returned transaction: seven text amounts, a balanceDue text, and four
 * float values for discount lines, discount, returned withholding and returned tax. The strings
 * and floats are stored separately, and nothing here derives one from the other. Because there is
 * only a twelve-argument constructor, TransactionReturnAmount$$Parcelable rebuilds an instance by
 * passing parcel values straight into it.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class TransactionReturnAmount {
    /**
     * Every field is public, so callers can change values directly without the setters, which only
     * assign anyway.
     */
    public String invoice;
    public String subTotal;
    public String discountLine;
    public String discount;
    public String withoulding;
    public String returnedTax;
    public String amount;

    /**
     * TransactionReturnAmount$$Parcelable passes parcel values in exactly this parameter sequence,
     * so reordering or retyping parameters needs the matching change there. All fields are
     * assigned as given; null strings are accepted and nothing is checked.
     */
    public TransactionReturnAmount(String invoice, String subTotal, String discountLine, String discount, String withoulding, String returnedTax, String amount, String balanceDue, float discountLinesValue, float discountValue, float returnedWithholdingValue, float returnedTaxValue) {
        this.invoice = invoice;
        this.subTotal = subTotal;
        this.discountLine = discountLine;
        this.discount = discount;
        this.withoulding = withoulding;
        this.returnedTax = returnedTax;
        this.amount = amount;
        this.balanceDue = balanceDue;
        this.discountLinesValue = discountLinesValue;
        this.discountValue = discountValue;
        this.returnedWithholdingValue = returnedWithholdingValue;
        this.returnedTaxValue = returnedTaxValue;
    }

    /**
     * Declaring these after the constructor changes nothing. The constructor still assigns them,
     * and with no initializers nothing resets them afterwards.
     */
    public float returnedWithholdingValue;
    public float discountLinesValue;
    public float discountValue;
    public String balanceDue;
    public float returnedTaxValue;

    /**
     * Each getter returns its field exactly as stored, with no formatting or conversion.
     */
    public String getAmount() {
        return amount;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountLine() {
        return discountLine;
    }

    public float getDiscountLinesValue() {
        return discountLinesValue;
    }

    public float getDiscountValue() {
        return discountValue;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getReturnedTax() {
        return returnedTax;
    }

    public float getReturnedTaxValue() {
        return returnedTaxValue;
    }

    public float getReturnedWithholdingValue() {
        return returnedWithholdingValue;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getWithoulding() {
        return withoulding;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountLine(String discountLine) {
        this.discountLine = discountLine;
    }

    public void setDiscountLinesValue(float discountLinesValue) {
        this.discountLinesValue = discountLinesValue;
    }

    public void setDiscountValue(float discountValue) {
        this.discountValue = discountValue;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setReturnedTax(String returnedTax) {
        this.returnedTax = returnedTax;
    }

    public void setReturnedTaxValue(float returnedTaxValue) {
        this.returnedTaxValue = returnedTaxValue;
    }

    public void setReturnedWithholdingValue(float returnedWithholdingValue) {
        this.returnedWithholdingValue = returnedWithholdingValue;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setWithoulding(String withoulding) {
        this.withoulding = withoulding;
    }
}
