// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Range (renamed a2_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface a2_2 {
    String e();

    void V3(String start);

    String t0();

    void L2(String end);
}
