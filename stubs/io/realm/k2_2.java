// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.ReportMenuEntry (renamed k2_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface k2_2 {
    String a();

    void q(String id);

    int e();

    void f(int key);

    String w0();

    void Z(String name);
}
