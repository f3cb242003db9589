// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Product2 (renamed o2_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface o2_2 {
    String J0();

    void e1(String sku);

    String s3();

    void E4(String barcode);

    String T2();

    void p3(String category);

    String u3();

    void n4(String brand);

    String c0();

    void r3(String description);

    float P2();

    void d1(float cost);

    float t();

    void j3(float price);

    float W3();

    void I1(float discount);

    int a();

    void b(int minStock);

    int K();

    void y0(int quantity);

    int z();

    void Y(int reorderLevel);

    int n2();

    void b4(int packSize);

    String T3();

    void b3(String unitName);
}
