// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.BankDetail (renamed o1_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface o1_2 {
    int a();

    void b(int id);

    String b2();

    void h3(String accountName);

    String R();

    void l2(String accountNumber);

    String V2();

    void T1(String bankName);

    String y3();

    void Z1(String bankAddress);

    String r4();

    void P0(String bankBranch);

    String i2();

    void c3(String swiftCode);
}
