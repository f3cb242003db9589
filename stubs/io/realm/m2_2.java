// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Note (renamed m2_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface m2_2 {
    String d();

    void c(String text);
}
