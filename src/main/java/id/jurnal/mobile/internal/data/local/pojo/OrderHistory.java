/*
 * Holds one entry in an order's history: an id, a transaction number, date and info strings, a
 * type and a disableLink flag, set through the constructor or the setters.
 * OrderHistory$$Parcelable serializes it and rebuilds it through the constructor.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
public class OrderHistory {
    /**
     * Fields other than disableLink are package-private, so outside this package they are reached
     * only through the accessors.
     */
    int id;
    String transactionNo;
    String transactionDate;
    String transactionInfo;
    String type;
    /**
     * Jackson reads and writes this field under the JSON key disable_link; none of the other
     * fields has such an annotation.
     */
    @JsonProperty("disable_link")
    public boolean disableLink;

    public OrderHistory(int id, String transactionNo, String transactionDate, String transactionInfo, String type, boolean disableLink) {
        this.id = id;
        this.transactionNo = transactionNo;
        this.transactionDate = transactionDate;
        this.transactionInfo = transactionInfo;
        this.type = type;
        this.disableLink = disableLink;
    }

    public int getId () {
        return id;
    }

    public String getTransactionDate () {
        return transactionDate;
    }

    public String getTransactionInfo () {
        return transactionInfo;
    }

    public String getTransactionNo () {
        return transactionNo;
    }

    public String getType () {
        return type;
    }

    public boolean isDisableLink() {
        return disableLink;
    }

    public void setDisableLink(boolean disableLink) {
        this.disableLink = disableLink;
    }

    public void setId (int id) {
        this.id = id;
    }

    public void setTransactionDate (String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionInfo ( String transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    public void setTransactionNo (String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setType (String type) {
        this.type = type;
    }
}
