/*
 * Holds one row of a contact's transaction list. Every value is set through the constructor and
 * read back through the getters or the public fields, with each type and status label kept beside
 * its numeric id.
 */
package id.jurnal.mobile.internal.data.local.pojo;

/**
 * One row of a contact's transaction list: amount and remaining are display strings, status the
 * label shown for statusId.
 */
public class ContactTransaction {

    public int id;
    public String transactionNo;
    public String description;
    public String amount;
    public String remaining;
    public String type;
    public int typeId;
    public String status;
    public int statusId;

    /**
     * All nine values are required, in field order; transactionNo and type have no getters and are
     * read through their public fields.
     */
    public ContactTransaction(int id, String transactionNo, String description, String amount,
                              String remaining, String type, int typeId, String status, int statusId) {
        this.id = id;
        this.transactionNo = transactionNo;
        this.description = description;
        this.amount = amount;
        this.remaining = remaining;
        this.type = type;
        this.typeId = typeId;
        this.status = status;
        this.statusId = statusId;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusId() {
        return statusId;
    }

    public int getTypeId() {
        return typeId;
    }
}
