// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.ReportMenu (renamed i2_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface i2_2 {
    int e();

    void f(int key);

    RealmList v2();

    void Q1(RealmList items);

    String d();

    void c(String name);

    String y2();

    void a2(String nameBahasa);
}
