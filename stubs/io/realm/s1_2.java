// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Account2 (renamed s1_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface s1_2 {
    String M3();

    void z1(String code);

    String Z2();

    void E3(String title);

    String C();

    void U3(String label);

    String T0();

    void B(String name);

    String o0();

    void A2(String description);

    int a();

    void b(int sortOrder);
}
