/*
 * Copies an OptionsCompany model into an OptionsRequest by reading each value into a local. It
 * builds the nested bank detail first and then passes 40 positional arguments to
 * OptionsRequest.Company, the last being the fixed "android". The result is then wrapped in
 * OptionsRequest. styleButton is a separate helper that reads no model data.
 */
package app.options;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import id.jurnal.mobile.internal.data.local.pojo.OptionsCompany;
import id.jurnal.mobile.internal.data.remote.request.OptionsRequest;

public class OptionsRequestMapper {

  /**
   * getId is called directly on preferredInvoiceTerm, preferredPurchaseTerm, both shipping
   * accounts, companyBankDetail and companyCurrency, so a null in any of them throws a
   * NullPointerException.
   */
  public OptionsRequest toRequest(OptionsCompany model) {
    String name = model.name;
    String industry = model.industry;
    String address = model.address;
    String shippingAddress = model.shippingAddress;
    boolean enableShippingOnSales = model.shippingSale;
    boolean enableShippingOnPurchase = model.shippingPurchase;
    String phone = model.phone;
    String fax = model.fax;
    String taxNumber = model.companyTaxNumber;
    // The locals only label positions. What reaches the request is decided by the argument order
    // in the Company constructor call, so moving these lines is harmless, but moving arguments
    // there is not.
    boolean class_property = model.tag;
    boolean is_multicurrency_enable = model.useMultiCurrency;
    String formatted_currency = model.currencyFormatView;
    boolean include_logo = model.showLogoReport;
    String website = model.companyWebsite;
    boolean enable_monthly_performance_email = model.enableMonthlyPerformanceEmail;
    boolean product_image = model.productImage;
    boolean category = model.productCategory;
    boolean rounding = model.showStock;
    String email = model.companyEmail;
    String company_message = model.defaultInvoiceMessage;
    String delivery_slip_message = model.defaultDeliverySlipMessage;
    boolean prevent_sale = model.disableSellOnNoProduct;
    boolean logic_profit_margin_enable = model.useProfitMargin;
    String po_message = model.defaultPurchaseOrderMessage;
    boolean line_discount_on_sale = model.discountLinesSale;
    boolean enable_discount_on_sale = model.discountSale;
    boolean deposit_on_sales = model.depositSale;
    boolean line_discount_on_purchase = model.discountLinesPurchase;
    boolean enable_discount_on_purchase = model.discountPurchase;
    boolean deposit_on_purchases = model.depositPurchase;
    boolean is_use_discount_on_purchase = model.hasPurchaseWithDiscountLines;
    boolean is_use_discount_on_sale = model.hasSaleWithDiscountLines;
    Integer days_preferences_invoice_term = model.preferredInvoiceTerm.getId();
    Integer days_preferences_purchase_term = model.preferredPurchaseTerm.getId();
    Integer shipping_sale_account_id = model.saleShippingAccount.getId();
    Integer shipping_purchase_account_id = model.purchaseShippingAccount.getId();
    // This id belongs to the bank detail and is separate from the company's own fields.
    int id = model.companyBankDetail.getId();
    String bank_name = model.companyBankDetail.getBankName();
    String branch_name = model.companyBankDetail.getBankBranch();
    String bank_address = model.companyBankDetail.getBankAddress();
    String account_number = model.companyBankDetail.getAccountNumber();
    String account_name = model.companyBankDetail.getAccountName();
    String swift_code = model.companyBankDetail.getSwiftCode();
    // It is built before the Company call because it is passed in as a single argument.
    OptionsRequest.CompanyBankDetail companyBankDetail = new OptionsRequest.CompanyBankDetail(id, bank_name, branch_name, bank_address, account_number, account_name, swift_code);
    int init_total_accounts = model.totalAccounts;
    Integer currency_id = model.companyCurrency.getId();

    // Several arguments share a type, such as the boolean and String runs, so swapping two of them
    // still compiles but sends values to the wrong fields. Count and order must match the
    // constructor exactly.
    OptionsRequest.Company request = new OptionsRequest.Company(name, industry, address, shippingAddress, enableShippingOnSales, enableShippingOnPurchase, phone, fax, taxNumber, class_property, is_multicurrency_enable, formatted_currency, include_logo, website, enable_monthly_performance_email, product_image, category, rounding, email, company_message, delivery_slip_message, prevent_sale, logic_profit_margin_enable, po_message, line_discount_on_sale, enable_discount_on_sale, deposit_on_sales, line_discount_on_purchase, enable_discount_on_purchase, deposit_on_purchases, is_use_discount_on_purchase, is_use_discount_on_sale, days_preferences_invoice_term, days_preferences_purchase_term, shipping_sale_account_id, shipping_purchase_account_id, companyBankDetail, init_total_accounts, currency_id, "android");
    return new OptionsRequest(request);
  }

  public void styleButton(Button button, Drawable background, int color) {
    // color is passed to setTextColor as a color value, not a resource id.
    button.setBackground(background);
    button.setTextColor(color);
  }
}
