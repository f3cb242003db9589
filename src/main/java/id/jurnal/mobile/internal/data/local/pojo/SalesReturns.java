/*
 * Holds one record of strings and flags, with a getter and a setter for each field and no logic of
 * its own.
 */
package id.jurnal.mobile.internal.data.local.pojo;

/**
 * Unlike DorsaNia.id, id here is a primitive int, so it cannot be null and defaults to 0. The
 * accessors for transactionNo are named getTransationNo and setTransationNo.
 */
public class SalesReturns{
    /**
     * Public fields can be read and written directly, bypassing the accessors.
     */
    public int     id;
    public String  transactionNo;
    public String  memo;
    /**
     * A preformatted string; no numeric total is kept beside it.
     */
    public String  totalCurrencyFormat;
    public boolean hasAttachments;
    public boolean disableLink;

    public int getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public String getTotalCurrencyFormat() {
        return totalCurrencyFormat;
    }

    public String getTransationNo() {
        return transactionNo;
    }

    /**
     * Named like the field, without an is prefix; it only returns the stored flag, false on a new
     * instance.
     */
    public boolean hasAttachments() {
        return hasAttachments;
    }

    public boolean isDisableLink() {
        return disableLink;
    }

    public void setDisableLink(boolean disableLink) {
        this.disableLink = disableLink;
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

    public void setTransationNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
