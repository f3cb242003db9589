/*
 * Holds one transaction's header values: eight strings and an int warehouse id. The single
 * constructor sets all of them at once, and getters and setters read or assign the same public
 * fields afterwards. Because there is no no-argument constructor,
 * TransactionInformation$$Parcelable.read has to gather every value before it can create an
 * instance.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class TransactionInformation {

    public String billTo;
    public String shipTo;
    public String currency;
    public String warehouse;
    /**
     * The only primitive among the fields, so it can never be null. The Parceler wrapper writes it
     * without a marker.
     */
    public int warehouseId;
    public String tags;
    public String message;
    public String memo;
    public String lastUpdate;

    /**
     * The only constructor. The Parceler wrapper passes its values by position, so reordering
     * these parameters means reordering both write and read in TransactionInformation$$Parcelable
     * to match.
     */
    public TransactionInformation(String billTo, String shipTo, String currency, String warehouse, int warehouseId, String tags, String message, String memo, String lastUpdate) {
        this.billTo = billTo;
        this.shipTo = shipTo;
        this.currency = currency;
        this.warehouse = warehouse;
        this.warehouseId = warehouseId;
        this.tags = tags;
        this.message = message;
        this.memo = memo;
        this.lastUpdate = lastUpdate;
    }

    public String getBillTo() {
        return billTo;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getMemo() {
        return memo;
    }

    public String getMessage() {
        return message;
    }

    public String getShipTo() {
        return shipTo;
    }

    public String getTags() {
        return tags;
    }

    public String getWarehouse() {
        return warehouse;
    }

    /**
     * TransactionInformation$$Parcelable.write uses this value as the fifth constructor argument
     * and the warehouseId field as the trailing value.
     */
    public int getWarehouseId() {
        return warehouseId;
    }

    public void setBillTo(String billTo) {
        this.billTo = billTo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * Changes warehouseId after construction. Both copies the wrapper writes then carry this new
     * value.
     */
    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

}
