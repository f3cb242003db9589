// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Transaction (renamed e2_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface e2_2 {
    Date C2();

    String C4();

    void E0(String status);

    void I2(int version);

    int M2();

    void O2(String memo);

    String Y3();

    String a();

    void k1(boolean posted);

    void l3(Date date);

    void o(int quantity);

    int p();

    void q(String reference);

    String u0();

    boolean v3();

    void W1(String note);
}
