/*
 * Holds the summary of one purchase return: its transaction number, id, memo, formatted total and
 * the attachment and link-disable flags, all public and also reachable through plain getters and
 * setters.
 */
package id.jurnal.mobile.internal.data.local.pojo;

public class PurchaseReturns {
    public String transationNo;
    /**
     * A primitive that defaults to 0 when not set.
     */
    public int    id;
    public String memo;

    public String totalCurrencyFormat;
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
        return transationNo;
    }

    /**
     * Unlike the other boolean getter, this has no "is" prefix, while its setter still uses
     * setHasAttachments.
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

    public void setTransationNo(String transationNo) {
        this.transationNo = transationNo;
    }
}
