package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.q1_2;

// class kelas untuk menyimpan informasi detail tagihan (billing) dari perusahaan
public class BillingDetail extends RealmObject implements q1_2 {
    /**
     * As with the other models, fields hold data only while unmanaged; on a Realm proxy, use the
     * accessors.
     */
    public int id; // id dari rincian tagihan perusahaan
    public String name;    // nama dari rincian tagihan perusahaan
    public String billingPackage;  // paket dari rincian tagihan perusahaan
    /**
     * Stored exactly as received; this class does no date arithmetic on it.
     */
    public int expiredDay; // masa berlaku tagihan perusahaan
    public int jurnalTouchDevices; // perangkat jurnal yang digunakan perusahaan
    /**
     * Company2 fills this from the company-level companyExpired flag, not from the billing part of
     * the response.
     */
    public boolean companyExpired; // menyimpan informasi masa berlaku dari perusahaan
    /**
     * Only a proxy instance gets its Realm context injected; a plain instance skips this.
     */
    public BillingDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return a();
    }

    public void setId(int id) {
        b(id);
    }

    public String getName() {
        return d();
    }

    public void setName(String name) {
        c(name);
    }

    public String getBillingPackage() {
        return c1();
    }

    public void setBillingPackage(String billingPackage) {
        K3(billingPackage);
    }

    public int getExpiredDay() {
        return N3();
    }

    public void setExpiredDay(int expiredDay) {
        v4(expiredDay);
    }

    public int getJurnalTouchDevices() {
        return E();
    }

    public void setJurnalTouchDevices(int jurnalTouchDevices) {
        H0(jurnalTouchDevices);
    }


    public boolean isCompanyExpired() {
        return h();
    }

    public void setCompanyExpired(boolean companyExpired) {
        g(companyExpired);
    }

    @Override
    public int a() {
        return id;
    }

    @Override
    public void b(int id) {
        this.id = id;
    }

    @Override
    public String d() {
        return name;
    }

    @Override
    public void c(String name) {
        this.name = name;
    }

    @Override
    public String c1() {
        return billingPackage;
    }

    @Override
    public void K3(String billingPackage) {
        this.billingPackage = billingPackage;
    }

    @Override
    public int N3() {
        return expiredDay;
    }

    @Override
    public void v4(int expiredDay) {
        this.expiredDay = expiredDay;
    }

    @Override
    public int E() {
        return jurnalTouchDevices;
    }

    @Override
    public void H0(int jurnalTouchDevices) {
        this.jurnalTouchDevices = jurnalTouchDevices;
    }

    @Override
    public boolean h() {
        return companyExpired;
    }

    @Override
    public void g(boolean companyExpired) {
        this.companyExpired = companyExpired;
    }
}
