// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Item (renamed y1_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface y1_2 {
    int a();

    void b(int count);

    String d();

    void c(String label);
}
