/*
 * Holds shipping details as four boolean flags and seven strings, all public fields. Each field
 * also has a getter and a setter that only read or assign that same field, so both access paths
 * see the same state. With no constructor declared, Java supplies the public no-argument one that
 * Shipping$$Parcelable.read calls. Until set, strings are null and flags are false.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class Shipping {

    /**
     * The field shares its name with the isSameAsBilling() getter. Code may use either, since the
     * getter returns this field unchanged.
     */
    public boolean isSameAsBilling;
    public boolean isShipped;
    public boolean hasPerson;
    public boolean hasDeliveries;

    public String billingAddress;
    public String personShippingAddress;
    public String shipVia;
    public String shippingAddress;
    public String shippingDate;
    public String shippingValue;
    public String trackingNumber;

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getPersonShippingAddress() {
        return personShippingAddress;
    }

    public String getShipVia() {
        return shipVia;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public String getShippingValue() {
        return shippingValue;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public boolean isHasDeliveries() {
        return hasDeliveries;
    }

    public boolean isHasPerson() {
        return hasPerson;
    }

    /**
     * Returns the field of the same name. The Parceler wrapper writes both this result and the
     * field directly.
     */
    public boolean isSameAsBilling() {
        return isSameAsBilling;
    }

    public boolean isShipped() {
        return isShipped;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setHasDeliveries(boolean hasDeliveries) {
        this.hasDeliveries = hasDeliveries;
    }

    public void setHasPerson(boolean hasPerson) {
        this.hasPerson = hasPerson;
    }

    public void setPersonShippingAddress(String personShippingAddress) {
        this.personShippingAddress = personShippingAddress;
    }

    /**
     * The parameter drops the "is" prefix, so the plain assignment reaches the field without
     * needing this.
     */
    public void setSameAsBilling(boolean sameAsBilling) {
        isSameAsBilling = sameAsBilling;
    }

    public void setShipVia(String shipVia) {
        this.shipVia = shipVia;
    }

    /**
     * The parameter drops the "is" prefix, so the plain assignment reaches the field without
     * needing this.
     */
    public void setShipped(boolean shipped) {
        isShipped = shipped;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public void setShippingValue(String shippingValue) {
        this.shippingValue = shippingValue;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }
}
