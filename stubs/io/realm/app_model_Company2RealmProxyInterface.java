// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Company2; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_Company2RealmProxyInterface {
    int realmGet$companyId();

    void realmSet$companyId(int value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$industry();

    void realmSet$industry(String value);

    String realmGet$companyEmail();

    void realmSet$companyEmail(String value);

    String realmGet$currencyFormatView();

    void realmSet$currencyFormatView(String value);

    String realmGet$currencyCode();

    void realmSet$currencyCode(String value);

    boolean realmGet$discountLinesSale();

    void realmSet$discountLinesSale(boolean value);

    boolean realmGet$discountSale();

    void realmSet$discountSale(boolean value);

    boolean realmGet$depositSale();

    void realmSet$depositSale(boolean value);

    boolean realmGet$discountLinesPurchase();

    void realmSet$discountLinesPurchase(boolean value);

    boolean realmGet$discountPurchase();

    void realmSet$discountPurchase(boolean value);

    boolean realmGet$depositPurchase();

    void realmSet$depositPurchase(boolean value);

    boolean realmGet$tag();

    void realmSet$tag(boolean value);

    boolean realmGet$owner();

    void realmSet$owner(boolean value);

    Tax2 realmGet$preferredInvoiceTerm();

    void realmSet$preferredInvoiceTerm(Tax2 value);

    Tax2 realmGet$preferredPurchaseTerm();

    void realmSet$preferredPurchaseTerm(Tax2 value);

    boolean realmGet$disableSellOnNoProduct();

    void realmSet$disableSellOnNoProduct(boolean value);

    String realmGet$defaultInvoiceMessage();

    void realmSet$defaultInvoiceMessage(String value);

    String realmGet$defaultPurchaseOrderMessage();

    void realmSet$defaultPurchaseOrderMessage(String value);

    boolean realmGet$purchasesShippingAccountChangeable();

    void realmSet$salesShippingAccountChangeable(boolean value);

    boolean realmGet$salesShippingAccountChangeable();

    void realmSet$purchasesShippingAccountChangeable(boolean value);

    int realmGet$totalAccounts();

    void realmSet$totalAccounts(int value);

    ShippingAccount realmGet$saleShippingAccount();

    void realmSet$saleShippingAccount(ShippingAccount value);

    ShippingAccount realmGet$purchaseShippingAccount();

    void realmSet$purchaseShippingAccount(ShippingAccount value);

    BankDetail realmGet$bankDetail();

    void realmSet$bankDetail(BankDetail value);

    Item realmGet$language();

    void realmSet$language(Item value);

    Account2 realmGet$currency();

    void realmSet$currency(Account2 value);

    BillingDetail realmGet$billingDetails();

    void realmSet$billingDetails(BillingDetail value);

    String realmGet$defaultDeliverySlipMessage();

    void realmSet$defaultDeliverySlipMessage(String value);

    String realmGet$logo();

    void realmSet$logo(String value);

    String realmGet$shippingAddress();

    void realmSet$shippingAddress(String value);

    String realmGet$website();

    void realmSet$website(String value);

    String realmGet$phone();

    void realmSet$phone(String value);

    String realmGet$address();

    void realmSet$address(String value);

    String realmGet$companyTaxNumber();

    void realmSet$companyTaxNumber(String value);

    String realmGet$fax();

    void realmSet$fax(String value);

    boolean realmGet$shippingSale();

    void realmSet$shippingSale(boolean value);

    boolean realmGet$hasPurchaseWithDiscount();

    void realmSet$hasPurchaseWithDiscount(boolean value);

    boolean realmGet$hasPurchaseWithDeposit();

    void realmSet$hasPurchaseWithDeposit(boolean value);

    boolean realmGet$shippingPurchase();

    void realmSet$shippingPurchase(boolean value);

    Settings realmGet$features();

    void realmSet$features(Settings value);

    boolean realmGet$useTaxInclusive();

    void realmSet$useTaxInclusive(boolean value);

    boolean realmGet$useMultiCurrency();

    void realmSet$useMultiCurrency(boolean value);

    boolean realmGet$showLogoReport();

    void realmSet$showLogoReport(boolean value);

    boolean realmGet$enableMonthlyPerformanceEmail();

    void realmSet$enableMonthlyPerformanceEmail(boolean value);

    boolean realmGet$hasPurchaseWithDiscountLines();

    void realmSet$hasPurchaseWithDiscountLines(boolean value);

    boolean realmGet$hasSaleWithDiscountLines();

    void realmSet$hasSaleWithDiscountLines(boolean value);

    boolean realmGet$hasSalesWithShipping();

    void realmSet$hasSalesWithShipping(boolean value);

    boolean realmGet$hasPurchaseWithShipping();

    void realmSet$hasPurchaseWithShipping(boolean value);

    boolean realmGet$hasSalesWithDiscount();

    void realmSet$hasSalesWithDiscount(boolean value);

    boolean realmGet$hasSalesWithDeposit();

    void realmSet$hasSalesWithDeposit(boolean value);

    boolean realmGet$productImage();

    void realmSet$productImage(boolean value);

    boolean realmGet$productCategory();

    void realmSet$productCategory(boolean value);

    boolean realmGet$showStock();

    void realmSet$showStock(boolean value);

    boolean realmGet$useProfitMargin();

    void realmSet$useProfitMargin(boolean value);
}
