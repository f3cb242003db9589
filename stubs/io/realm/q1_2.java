// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.BillingDetail (renamed q1_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface q1_2 {
    int a();

    void b(int id);

    String d();

    void c(String name);

    String c1();

    void K3(String billingPackage);

    int N3();

    void v4(int expiredDay);

    int E();

    void H0(int jurnalTouchDevices);

    boolean h();

    void g(boolean companyExpired);
}
