/*
 * Holds a company's billing record (package name, expiry day count, device count and an expired
 * flag) as a Realm object that Company2 links through billingDetails. Public getters and setters
 * forward to realmGet$/realmSet$ accessors. For an unmanaged instance these use the plain fields;
 * when the object is managed by Realm, the proxy replaces them with its own implementations.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_BillingDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

// class kelas untuk menyimpan informasi detail tagihan (billing) dari perusahaan
public class BillingDetail extends RealmObject implements app_model_BillingDetailRealmProxyInterface {
    public int id; // id dari rincian tagihan perusahaan
    public String name;    // nama dari rincian tagihan perusahaan
    public String billingPackage;  // paket dari rincian tagihan perusahaan
    public int expiredDay; // masa berlaku tagihan perusahaan
    public int jurnalTouchDevices; // perangkat jurnal yang digunakan perusahaan
    /**
     * Company2 fills this from the company-level companyExpired value of the response, not from
     * the billing block, so it reflects that company flag.
     */
    public boolean companyExpired; // menyimpan informasi masa berlaku dari perusahaan
    /**
     * Only Realm proxy instances get their object context injected. Objects made with new stay
     * detached until they are stored.
     */
    public BillingDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every public accessor in this class goes through its realmGet$/realmSet$ counterpart, so a
     * managed proxy can intercept the call.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getBillingPackage() {
        return realmGet$billingPackage();
    }

    public void setBillingPackage(String billingPackage) {
        realmSet$billingPackage(billingPackage);
    }

    public int getExpiredDay() {
        return realmGet$expiredDay();
    }

    public void setExpiredDay(int expiredDay) {
        realmSet$expiredDay(expiredDay);
    }

    public int getJurnalTouchDevices() {
        return realmGet$jurnalTouchDevices();
    }

    public void setJurnalTouchDevices(int jurnalTouchDevices) {
        realmSet$jurnalTouchDevices(jurnalTouchDevices);
    }


    public boolean isCompanyExpired() {
        return realmGet$companyExpired();
    }

    public void setCompanyExpired(boolean companyExpired) {
        realmSet$companyExpired(companyExpired);
    }

    /**
     * Plain-field read, used only when the instance is not a proxy.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$billingPackage() {
        return billingPackage;
    }

    @Override
    public void realmSet$billingPackage(String billingPackage) {
        this.billingPackage = billingPackage;
    }

    @Override
    public int realmGet$expiredDay() {
        return expiredDay;
    }

    @Override
    public void realmSet$expiredDay(int expiredDay) {
        this.expiredDay = expiredDay;
    }

    @Override
    public int realmGet$jurnalTouchDevices() {
        return jurnalTouchDevices;
    }

    @Override
    public void realmSet$jurnalTouchDevices(int jurnalTouchDevices) {
        this.jurnalTouchDevices = jurnalTouchDevices;
    }

    @Override
    public boolean realmGet$companyExpired() {
        return companyExpired;
    }

    @Override
    public void realmSet$companyExpired(boolean companyExpired) {
        this.companyExpired = companyExpired;
    }
}
