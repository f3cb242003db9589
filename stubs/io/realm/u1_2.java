// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Company2 (renamed u1_2); a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface u1_2 {
    int a();

    void b(int realmGet$id);

    String d();

    void c(String realmGet$name);

    String m0();

    void B3(String realmGet$industry);

    String i();

    void n(String realmGet$companyEmail);

    String H4();

    void f0(String realmGet$currencyFormatView);

    String r2();

    void j0(String realmGet$currencyCode);

    boolean J3();

    void i4(boolean realmGet$discountLinesSale);

    boolean F1();

    void h4(boolean realmGet$discountSale);

    boolean r1();

    void q1(boolean realmGet$depositSale);

    boolean w2();

    void E1(boolean realmGet$discountLinesPurchase);

    boolean O();

    void G(boolean realmGet$discountPurchase);

    boolean K1();

    void I3(boolean realmGet$depositPurchase);

    boolean L();

    void k0(boolean realmGet$tag);

    boolean a1();

    void s1(boolean realmGet$owner);

    Tax2 a4();

    void F4(Tax2 realmGet$preferredInvoiceTerm);

    Tax2 t2();

    void y(Tax2 realmGet$preferredPurchaseTerm);

    boolean S();

    void x2(boolean realmGet$disableSellOnNoProduct);

    String e3();

    void W2(String realmGet$defaultInvoiceMessage);

    String u2();

    void Z0(String realmGet$defaultPurchase);

    boolean S3();

    void T(boolean realmGet$salesShippingAccountChangeable);

    boolean d4();

    void e0(boolean realmGet$purchasesShippingAccountChangeable);

    int L3();

    void o4(int realmGet$totalAccounts);

    ShippingAccount F();

    void s0(ShippingAccount realmGet$saleShippingAccount);

    ShippingAccount A4();

    void Y2(ShippingAccount realmGet$purchaseShippingAccount);

    BankDetail h1();

    void Y0(BankDetail realmGet$bankDetail);

    Item e2();

    void E2(Item realmGet$language);

    Account2 r0();

    void G1(Account2 realmGet$currency);

    BillingDetail P();

    void p0(BillingDetail realmGet$billingDetails);

    String n0();

    void G2(String realmGet$defaultDeliverySlipMessage);

    String G4();

    void H(String realmGet$logo);

    String R3();

    void q4(String realmGet$shippingAddress);

    String z0();

    void z3(String realmGet$website);

    String R1();

    void U0(String realmGet$phone);

    String A3();

    void I(String realmGet$address);

    String b1();

    void n3(String realmGet$companyTaxNumber);

    String K0();

    void u4(String realmGet$fax);

    boolean o1();

    void g4(boolean realmGet$shippingSale);

    boolean a0();

    void c2(boolean realmGet$hasPurchaseWithDiscount);

    boolean D3();

    void w4(boolean realmGet$hasPurchaseWithDeposit);

    boolean m3();

    void A0(boolean realmGet$shippingPurchase);

    Settings V1();

    void g2(Settings realmGet$features);

    boolean V0();

    void f4(boolean realmGet$useTaxInclusive);

    boolean D1();

    void x4(boolean realmGet$useMultiCurrency);

    boolean G0();

    void F0(boolean realmGet$showLogoReport);

    boolean j2();

    void N2(boolean realmGet$enableMonthlyPerformanceEmail);

    boolean v1();

    void D4(boolean realmGet$hasPurchaseWithDiscountLines);

    boolean H1();

    void u(boolean realmGet$hasSaleWithDiscountLines);

    boolean d2();

    void x(boolean realmGet$hasSalesWithShipping);

    boolean P3();

    void A(boolean realmGet$hasPurchaseWithShipping);

    boolean D();

    void B4(boolean realmGet$hasSalesWithDiscount);

    boolean O0();

    void y4(boolean realmGet$hasSalesWithDeposit);

    boolean W();

    void h0(boolean realmGet$productImage);

    boolean M0();

    void S2(boolean realmGet$productCategory);

    boolean q0();

    void b0(boolean realmGet$showStock);

    boolean C1();

    void j4(boolean realmGet$useProfitMargin);
}
