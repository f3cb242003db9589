/*
 * Holds billing data for a company as id, name, billingPackage, expiredDay and jurnalTouchDevices,
 * with plain getters and setters, and is marked @Parcel for CompanyBillingDetails$$Parcelable.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class CompanyBillingDetails {

    int id;
    int expiredDay;
    int jurnalTouchDevices;

    String name;
    String billingPackage;

    /**
     * Assigns each argument to its field as given. Mind the parameter order: name comes second and
     * billingPackage fourth.
     */
    public CompanyBillingDetails(int id, String name, int expiredDay, String billingPackage, int jurnalTouchDevices) {
        this.id = id;
        this.name = name;
        this.expiredDay = expiredDay;
        this.billingPackage = billingPackage;
        this.jurnalTouchDevices = jurnalTouchDevices;
    }

    /**
     * Leaves the ints at 0 and the strings null. CompanyBillingDetails$$Parcelable.read uses it
     * before filling the fields.
     */
    public CompanyBillingDetails() {

    }

    public String getBillingPackage() {
        return billingPackage;
    }

    public int getExpiredDay() {
        return expiredDay;
    }

    public int getId() {
        return id;
    }

    public int getJurnalTouchDevices() {
        return jurnalTouchDevices;
    }

    public String getName() {
        return name;
    }

    public void setBillingPackage(String billingPackage) {
        this.billingPackage = billingPackage;
    }

    public void setExpiredDay(int expiredDay) {
        this.expiredDay = expiredDay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJurnalTouchDevices(int jurnalTouchDevices) {
        this.jurnalTouchDevices = jurnalTouchDevices;
    }

    public void setName(String name) {
        this.name = name;
    }
}
