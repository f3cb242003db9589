// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.MenuKey (renamed c2_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface c2_2 {
    int e();

    void f(int key);
}
