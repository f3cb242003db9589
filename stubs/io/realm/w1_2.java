// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Settings (renamed w1_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface w1_2 {
    boolean B0();

    void s4(boolean required);

    boolean c4();

    void o2(boolean locked);

    boolean N1();

    void H3(boolean archived);

    boolean N0();

    void f2(boolean synced);

    boolean i0();

    void e4(boolean pinned);

    boolean a3();

    void X1(boolean deleted);

    boolean u1();

    void X3(boolean enabled);

    boolean X2();

    void m2(boolean visible);

    boolean D0();

    void m4(boolean active);

    boolean v();

    void X(boolean hidden);

    int a();

    void b(int sortOrder);
}
