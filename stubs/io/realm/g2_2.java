// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Invoice2 (renamed g2_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface g2_2 {
    String S1();

    void g1(String token);

    String W0();

    void U1(String signature);

    String G3();

    void q2(String title);

    String v0();

    void x3(String code);

    String p2();

    void m1(String email);

    String z4();

    void w(String phone);

    String q3();

    void J2(String website);

    String k2();

    void d3(String zip);

    int a();

    void b(int count);

    int M1();

    void R0(int level);

    int F2();

    void O1(int rank);

    int R2();

    void N(int total);

    int h2();

    void l0(int order);

    Boolean x0();

    void M(Boolean approved);

    String w1();

    void n1(String prefix);

    String d0();

    void k4(String unit);

    String Q2();

    void i3(String pin);

    Boolean O3();

    void r(Boolean taxable);

    int j();

    void k(int year);

    String j1();

    void C0(String reference);

    Boolean i1();

    void D2(Boolean archived);

    Boolean f1();

    void U(Boolean locked);

    Boolean J1();

    void S0(Boolean exported);

    Boolean z2();

    void L0(Boolean cancelled);

    Boolean t3();

    void B1(Boolean paid);

    Boolean V();

    void K2(Boolean draft);

    String C3();

    void s(String address);

    String d();

    void c(String city);

    String m();

    void l(String country);

    String Q();

    void p4(String remarks);
}
