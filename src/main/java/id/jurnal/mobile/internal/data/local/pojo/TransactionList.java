/*
 * Holds the summary of one transaction: id, memo, number, title, a preformatted total, and whether
 * attachments exist. The @Parcel annotation pairs it with TransactionList$$Parcelable, which
 * creates it through the no-arg constructor and fills it by field assignment and setters.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class TransactionList {
    public int id;
    /**
     * These fields are package-private so TransactionList$$Parcelable, in the same package, can
     * assign them directly.
     */
    String memo;
    String totalCurrencyFormat;
    String transactionNo;
    String transactionTitle;
    boolean hasAttachments;

    public TransactionList() {
    }

    public int getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public String getTotalCurrencyFormat() {
        return totalCurrencyFormat;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getTransactionTitle() {
        return transactionTitle;
    }

    /**
     * The accessor keeps the "is" prefix on the full field name, and TransactionList$$Parcelable
     * calls it by that name.
     */
    public boolean isHasAttachments() {
        return hasAttachments;
    }

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTotalCurrencyFormat(String totalCurrencyFormat) {
        this.totalCurrencyFormat = totalCurrencyFormat;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setTransactionTitle(String transactionTitle) {
        this.transactionTitle = transactionTitle;
    }
}
