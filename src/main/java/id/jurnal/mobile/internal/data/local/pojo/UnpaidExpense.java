/*
 * Data holder for one unpaid expense: an id, an optional person with name and category, a
 * transaction number, the original and remaining amounts as BigDecimal, and a string form of each
 * amount. Nothing derives the strings from the amounts, so each pair changes only when both are
 * set. Its only constructor takes all nine values, which is how UnpaidExpense$$Parcelable rebuilds
 * it.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.math.BigDecimal;

import org.parceler.Parcel;

@Parcel
public class UnpaidExpense {

    public int id;
    /**
     * A boxed Integer so it can be absent; the wrapper writes a null marker for it.
     */
    public Integer personId;
    public String personName;
    public String personCategory;
    public String transactionNo;
    public BigDecimal originalAmount;
    public BigDecimal remaining;
    /**
     * Set on its own, like originalAmountFormated: updating remaining here does not refresh it.
     */
    public String originalAmountFormated;
    public String remainingFormated;

    /**
     * Assigns every argument as given, nulls included; there is no no-arg constructor to fall back
     * on.
     */
    public UnpaidExpense(int id,
                         Integer personId,
                         String personName,
                         String personCategory,
                         String transactionNo,
                         BigDecimal originalAmount,
                         BigDecimal remaining,
                         String originalAmountFormated,
                         String remainingFormated) {
        this.id = id;
        this.personId = personId;
        this.personName = personName;
        this.personCategory = personCategory;
        this.transactionNo = transactionNo;
        this.originalAmount = originalAmount;
        this.remaining = remaining;
        this.originalAmountFormated = originalAmountFormated;
        this.remainingFormated = remainingFormated;
    }

    public int getId() {
        return id;
    }

    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountFormated() {
        return originalAmountFormated;
    }

    public String getPersonCategory() {
        return personCategory;
    }

    public Integer getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public BigDecimal getRemaining() {
        return remaining;
    }

    public String getRemainingFormated() {
        return remainingFormated;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setOriginalAmountFormated(String originalAmountFormated) {
        this.originalAmountFormated = originalAmountFormated;
    }

    public void setPersonCategory(String personCategory) {
        this.personCategory = personCategory;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setRemaining(BigDecimal remaining) {
        this.remaining = remaining;
    }

    public void setRemainingFormated(String remainingFormated) {
        this.remainingFormated = remainingFormated;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
