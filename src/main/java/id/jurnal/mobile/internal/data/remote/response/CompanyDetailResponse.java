/*
 * Binds a single company's settings from a JSON response. The root holds one company object. That
 * object nests bank, billing, currency, language, feature-flag, payment-term and shipping-account
 * objects, and each nested class fills from its own JSON object. Every class here is annotated to
 * ignore unknown keys, so extra server fields are skipped rather than failing the parse. Fields
 * are public and mutable with no logic. A primitive field whose key is absent keeps its Java
 * default (false or 0), which a reader cannot tell apart from a false or 0 that was actually sent.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyDetailResponse {
    /**
     * Stays null when the response has no company key or sends null for it, so nested reads such
     * as company.feature.quote need a null check first.
     */
    @JsonProperty("company")
    public Company company;

    /**
     * Switches read from the company's feature object. Each is a plain boolean, so a switch the
     * server leaves out reads as false.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Feature {
        @JsonProperty("draft_cash_transaction")
        public boolean draftCashTransaction;

        @JsonProperty("enable_overpayment")
        public boolean enableOverpayment;

        @JsonProperty("print_receipt")
        public boolean printReceipt;

        @JsonProperty("quote")
        public boolean quote;

        @JsonProperty("toggle_custom_role_feature")
        public boolean toggleCustomRoleFeature;

        @JsonProperty("toggle_user_access_feature")
        public boolean toggleUserAccessFeature;

        @JsonProperty("use_new_bank_recon")
        public boolean useNewBankRecon;

        @JsonProperty("use_po")
        public boolean usePO;

        @JsonProperty("use_screen_sharing")
        public boolean useScreenSharing;

        @JsonProperty("warehouse")
        public boolean warehouse;
    }

    /**
     * The three int fields read 0 when their keys are absent. The two strings stay null in that
     * case.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CompanyBillingDetails {
        @JsonProperty("billing_package")
        public String billingPackage;

        @JsonProperty("expired_day")
        public int expiredDay;

        @JsonProperty("id")
        public int id;

        @JsonProperty("jurnal_touch_devices")
        public int jurnalTouchDevices;

        @JsonProperty("name")
        public String name;
    }

    /**
     * Number-formatting settings kept exactly as sent. Nothing here formats amounts, so code that
     * formats money must read delimiter and separator itself.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CompanyCurrency {
        @JsonProperty("code")
        public String code;

        @JsonProperty("country")
        public String country;

        @JsonProperty("currency_in_words")
        public String currencyInWords;

        @JsonProperty("delimiter")
        public String delimiter;

        @JsonProperty("id")
        public int id;

        @JsonProperty("separator")
        public String separator;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Language {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    /**
     * The account number and SWIFT code are strings, so leading zeros, spaces and letters are kept
     * as the server sent them.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CompanyBankDetail {
        @JsonProperty("account_name")
        public String accountName;

        @JsonProperty("account_number")
        public String accountNumber;

        @JsonProperty("bank_address")
        public String bankAddress;

        @JsonProperty("bank_branch")
        public String bankBranch;

        @JsonProperty("bank_name")
        public String bankName;

        @JsonProperty("id")
        public int id;

        @JsonProperty("swift_code")
        public String swiftCode;
    }

    /**
     * One shape used for both the sale and the purchase shipping account. The number is text,
     * while the id is numeric and reads 0 if absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;
    }

    /**
     * Shared by the preferred invoice term and the preferred purchase term. The longetivity key is
     * matched exactly as the server spells it, so the annotation string must not be changed even
     * if the field is renamed.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Term {
        @JsonProperty("id")
        public int id;

        @JsonProperty("longetivity")
        public int longetivity;

        @JsonProperty("name")
        public String name;
    }

    /**
     * The main payload. Nested objects are null when their keys are absent, while booleans read
     * false and ints read 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Company {
        @JsonProperty("address")
        public String address;

        @JsonProperty("company_bank_detail")
        public CompanyBankDetail companyBankDetail;

        @JsonProperty("company_billing_details")
        public CompanyBillingDetails companyBillingDetails;

        @JsonProperty("company_currency")
        public CompanyCurrency companyCurrency;

        @JsonProperty("company_email")
        public String companyEmail;

        @JsonProperty("company_expired")
        public boolean companyExpired;

        @JsonProperty("company_tax_number")
        public String companyTaxNumber;

        @JsonProperty("company_website")
        public String companyWebsite;

        @JsonProperty("currency_format_view")
        public String currencyFormatView;

        /**
         * These three JSON keys begin with defult_ on the server side. Binding depends only on the
         * annotation string, so the Java names can change freely but the key text must stay as
         * written.
         */
        @JsonProperty("defult_delivery_slip_message")
        public String defaultDeliverySlipMessage;

        @JsonProperty("defult_invoice_message")
        public String defaultInvoiceMessage;

        @JsonProperty("defult_purchase_order_message")
        public String defaultPurchaseOrderMessage;

        @JsonProperty("deposit_purchase")
        public boolean depositPurchase;

        @JsonProperty("deposit_sale")
        public boolean depositSale;

        @JsonProperty("disable_sell_on_no_product")
        public boolean disableSellOnNoProduct;

        @JsonProperty("discount_lines_purchase")
        public boolean discountLinesPurchase;

        @JsonProperty("discount_lines_sale")
        public boolean discountLinesSale;

        @JsonProperty("discount_purchase")
        public boolean discountPurchase;

        @JsonProperty("discount_sale")
        public boolean discountSale;

        @JsonProperty("enable_monthly_performance_email")
        public boolean enableMonthlyPerformanceEmail;

        @JsonProperty("fax")
        public String fax;

        @JsonProperty("feature")
        public Feature feature;

        /**
         * The Java names in this group drop the word transaction from their keys; for example,
         * has_purchase_transaction_with_deposit binds to hasPurchaseWithDeposit. Search by the
         * JSON key when tracing a value back to the server.
         */
        @JsonProperty("has_purchase_transaction_with_deposit")
        public boolean hasPurchaseWithDeposit;

        @JsonProperty("has_purchase_transaction_with_discount")
        public boolean hasPurchaseWithDiscount;

        @JsonProperty("has_purchase_with_discount_lines")
        public boolean hasPurchaseWithDiscountLines;

        @JsonProperty("has_purchase_transaction_with_shipping")
        public boolean hasPurchaseWithShipping;

        @JsonProperty("has_sale_with_discount_lines")
        public boolean hasSaleWithDiscountLines;

        @JsonProperty("has_sales_transaction_with_deposit")
        public boolean hasSalesWithDeposit;

        @JsonProperty("has_sales_transaction_with_discount")
        public boolean hasSalesWithDiscount;

        @JsonProperty("has_sales_transaction_with_shipping")
        public boolean hasSalesWithShipping;

        @JsonProperty("id")
        public int id;

        @JsonProperty("industry")
        public String industry;

        @JsonProperty("is_owner")
        public boolean isOwner;

        @JsonProperty("language")
        public Language language;

        @JsonProperty("logo")
        public String logo;

        @JsonProperty("name")
        public String name;

        @JsonProperty("phone")
        public String phone;

        /**
         * Both preferred terms may be null independently of each other if the server omits either
         * key.
         */
        @JsonProperty("preferred_invoice_term")
        public Term preferredInvoiceTerm;

        @JsonProperty("preferred_purchase_term")
        public Term preferredPurchaseTerm;

        @JsonProperty("product_category")
        public boolean productCategory;

        @JsonProperty("product_image")
        public boolean productImage;

        @JsonProperty("purchase_shipping_account")
        public Account purchaseShippingAccount;

        @JsonProperty("purchases_shipping_account_changeable")
        public boolean purchasesShippingAccountChangeable;

        /**
         * Null when the key is absent and an empty list when the server sends [], so callers need
         * to handle both cases.
         */
        @JsonProperty("roles")
        public List<String> roles;

        @JsonProperty("sale_shipping_account")
        public Account saleShippingAccount;

        @JsonProperty("sales_shipping_account_changeable")
        public boolean salesShippingAccountChangeable;

        @JsonProperty("shipping_address")
        public String shippingAddress;

        @JsonProperty("shipping_purchase")
        public boolean shippingPurchase;

        @JsonProperty("shipping_sale")
        public boolean shippingSale;

        @JsonProperty("show_logo_report")
        public boolean showLogoReport;

        @JsonProperty("show_stock")
        public boolean showStock;

        @JsonProperty("tag")
        public boolean tag;

        /**
         * An int, so a response without this key reports 0 accounts.
         */
        @JsonProperty("total_accounts")
        public int totalAccounts;

        @JsonProperty("use_multi_currency")
        public boolean useMultiCurrency;

        @JsonProperty("use_profit_margin")
        public boolean useProfitMargin;

        @JsonProperty("use_tax_inclusive")
        public boolean useTaxInclusive;
    }
}
