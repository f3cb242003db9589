// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Tax2 (renamed q2_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface q2_2 {
    String d();

    void c(String label);

    int a();

    void b(int count);

    int s2();

    void k3(int position);
}
