// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.UserSession (renamed s2_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface s2_2 {
    int a();

    void b(int id);

    void c(String name);

    String d();

    String I0();

    String J();

    String l4();

    String m();

    int p();

    String F3();

    String Z3();

    String i();

    int j();

    String Q3();

    String X0();

    String t4();

    RealmList<Note> f3();

    RealmList<Company2> P1();

    RealmList<MenuKey> U2();

    void w3(String str);

    boolean h();

    void g(boolean companyExpired);

    void o(int i2);

    void H2(String str);

    void A1(String str);

    void t1(String str);

    void l(String str);

    void k(int i2);

    void n(String str);

    void L1(String str);

    void B2(String str);

    void y1(String str);

    void l1(RealmList realmList);

    void x1(String str);

    void o3(RealmList realmList);

    void g0(RealmList realmList);
}
