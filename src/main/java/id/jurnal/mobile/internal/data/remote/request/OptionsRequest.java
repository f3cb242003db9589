/*
 * Builds a JSON body that wraps one Company settings object under the key company, for Jackson to
 * serialize. Construction runs inside out: a CompanyBankDetail is built first from seven values,
 * then passed with thirty-nine other values into the forty-argument Company constructor, and the
 * Company is then handed to the OptionsRequest constructor. Both constructors only assign fields
 * and run no checks, so any null or default value reaches the JSON as given. Wire keys come from
 * the @JsonProperty strings, not the Java names.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

public class OptionsRequest {
    @JsonProperty("company")
    public Company company;

    /**
     * Stores the given Company as is, so a null argument leaves the company field null.
     */
    public OptionsRequest(Company company) {
        this.company = company;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Company {
        /**
         * Every Company field is also a constructor parameter, assigned by position. Swapping two
         * String or boolean arguments at a call site compiles without error but sends the values
         * under the wrong keys.
         */
        @JsonProperty("name")
        public String name;

        @JsonProperty("industry")
        public String industry;

        @JsonProperty("address")
        public String address;

        @JsonProperty("shipping_address")
        public String shippingAddress;

        @JsonProperty("shipping_sale")
        public boolean shippingSale;

        @JsonProperty("shipping_purchase")
        public boolean shippingPurchase;

        @JsonProperty("phone")
        public String phone;

        @JsonProperty("fax")
        public String fax;

        @JsonProperty("company_tax_number")
        public String companyTaxNumber;

        @JsonProperty("tag")
        public boolean tag;

        @JsonProperty("use_multi_currency")
        public boolean useMultiCurrency;

        @JsonProperty("currency_format_view")
        public String currencyFormatView;

        @JsonProperty("show_logo_report")
        public boolean showLogoReport;

        @JsonProperty("company_website")
        public String companyWebsite;

        @JsonProperty("enable_monthly_performance_email")
        public boolean enableMonthlyPerformanceEmail;

        @JsonProperty("product_image")
        public boolean productImage;

        @JsonProperty("product_category")
        public boolean productCategory;

        @JsonProperty("show_stock")
        public boolean showStock;

        @JsonProperty("company_email")
        public String companyEmail;

        /**
         * The Java names defaultInvoiceMessage and defaultDeliverySlipMessage differ from their
         * keys. The serialized name is the key string exactly as written, so renaming the field is
         * harmless, but editing the string changes the JSON.
         */
        @JsonProperty("defult_invoice_message")
        public String defaultInvoiceMessage;

        @JsonProperty("defult_delivery_slip_message")
        public String defaultDeliverySlipMessage;

        @JsonProperty("disable_sell_on_no_product")
        public boolean disableSellOnNoProduct;

        @JsonProperty("use_profit_margin")
        public boolean useProfitMargin;

        @JsonProperty("defult_purchase_order_message")
        public String defaultPurchaseOrderMessage;

        /**
         * Six discount and deposit flags are split by side, three for sales and three for
         * purchases. Each is a primitive boolean, so none of them can be left unset; the caller's
         * value is always carried.
         */
        @JsonProperty("discount_lines_sale")
        public boolean discountLinesSale;

        @JsonProperty("discount_sale")
        public boolean discountSale;

        @JsonProperty("deposit_sale")
        public boolean depositSale;

        @JsonProperty("discount_lines_purchase")
        public boolean discountLinesPurchase;

        @JsonProperty("discount_purchase")
        public boolean discountPurchase;

        @JsonProperty("deposit_purchase")
        public boolean depositPurchase;

        /**
         * hasPurchaseWithDiscountLines and hasSaleWithDiscountLines are also constructor inputs,
         * so the caller supplies them; this class does not derive them from other fields.
         */
        @JsonProperty("has_purchase_with_discount_lines")
        public boolean hasPurchaseWithDiscountLines;

        @JsonProperty("has_sale_with_discount_lines")
        public boolean hasSaleWithDiscountLines;

        /**
         * The four term and shipping-account ids are Integer, so each may be null, while
         * totalAccounts below is a primitive int.
         */
        @JsonProperty("preferred_invoice_term_id")
        public Integer preferredInvoiceTermId;

        @JsonProperty("preferred_purchase_term_id")
        public Integer preferredPurchaseTermId;

        @JsonProperty("sale_shipping_account_id")
        public Integer saleShippingAccountId;

        @JsonProperty("purchase_shipping_account_id")
        public Integer purchaseShippingAccountId;

        /**
         * Written under company_bank_detail_attributes as a nested object built from
         * CompanyBankDetail; passing null leaves it null.
         */
        @JsonProperty("company_bank_detail_attributes")
        public CompanyBankDetail companyBankDetail;

        @JsonProperty("total_accounts")
        public int totalAccounts;

        @JsonProperty("company_currency_id")
        public Integer companyCurrencyId;

        /**
         * This field has no default, unlike the edit requests that start source as android, so the
         * constructor's argument decides it.
         */
        @JsonProperty("source")
        public String source;

        public Company(String name, String industry, String address, String shippingAddress,
                       boolean shippingSale, boolean shippingPurchase, String phone, String fax,
                       String companyTaxNumber, boolean tag, boolean useMultiCurrency,
                       String currencyFormatView, boolean showLogoReport, String companyWebsite,
                       boolean enableMonthlyPerformanceEmail, boolean productImage,
                       boolean productCategory, boolean showStock, String companyEmail,
                       String defaultInvoiceMessage, String defaultDeliverySlipMessage,
                       boolean disableSellOnNoProduct, boolean useProfitMargin,
                       String defaultPurchaseOrderMessage, boolean discountLinesSale,
                       boolean discountSale, boolean depositSale, boolean discountLinesPurchase,
                       boolean discountPurchase, boolean depositPurchase,
                       boolean hasPurchaseWithDiscountLines, boolean hasSaleWithDiscountLines,
                       Integer preferredInvoiceTermId, Integer preferredPurchaseTermId,
                       Integer saleShippingAccountId, Integer purchaseShippingAccountId,
                       CompanyBankDetail companyBankDetail, int totalAccounts,
                       Integer companyCurrencyId, String source) {
            // Each parameter is copied into the field of the same name, one to one. Adding a field
            // therefore means adding a parameter and an assignment, and updating every call site.
            this.name = name;
            this.industry = industry;
            this.address = address;
            this.shippingAddress = shippingAddress;
            this.shippingSale = shippingSale;
            this.shippingPurchase = shippingPurchase;
            this.phone = phone;
            this.fax = fax;
            this.companyTaxNumber = companyTaxNumber;
            this.tag = tag;
            this.useMultiCurrency = useMultiCurrency;
            this.currencyFormatView = currencyFormatView;
            this.showLogoReport = showLogoReport;
            this.companyWebsite = companyWebsite;
            this.enableMonthlyPerformanceEmail = enableMonthlyPerformanceEmail;
            this.productImage = productImage;
            this.productCategory = productCategory;
            this.showStock = showStock;
            this.companyEmail = companyEmail;
            this.defaultInvoiceMessage = defaultInvoiceMessage;
            this.defaultDeliverySlipMessage = defaultDeliverySlipMessage;
            this.disableSellOnNoProduct = disableSellOnNoProduct;
            this.useProfitMargin = useProfitMargin;
            this.defaultPurchaseOrderMessage = defaultPurchaseOrderMessage;
            this.discountLinesSale = discountLinesSale;
            this.discountSale = discountSale;
            this.depositSale = depositSale;
            this.discountLinesPurchase = discountLinesPurchase;
            this.discountPurchase = discountPurchase;
            this.depositPurchase = depositPurchase;
            this.hasPurchaseWithDiscountLines = hasPurchaseWithDiscountLines;
            this.hasSaleWithDiscountLines = hasSaleWithDiscountLines;
            this.preferredInvoiceTermId = preferredInvoiceTermId;
            this.preferredPurchaseTermId = preferredPurchaseTermId;
            this.saleShippingAccountId = saleShippingAccountId;
            this.purchaseShippingAccountId = purchaseShippingAccountId;
            // The bank detail object is stored by reference, not copied, so changes made to it
            // after construction still show in the serialized Company.
            this.companyBankDetail = companyBankDetail;
            this.totalAccounts = totalAccounts;
            this.companyCurrencyId = companyCurrencyId;
            this.source = source;
        }
    }

    /**
     * id is a primitive int, so it always has a numeric value, 0 if the caller passes 0, and can
     * never be null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CompanyBankDetail {
        @JsonProperty("id")
        public int id;

        @JsonProperty("bank_name")
        public String bankName;

        @JsonProperty("bank_branch")
        public String bankBranch;

        @JsonProperty("bank_address")
        public String bankAddress;

        @JsonProperty("account_number")
        public String accountNumber;

        @JsonProperty("account_name")
        public String accountName;

        @JsonProperty("swift_code")
        public String swiftCode;

        /**
         * Copies seven values into fields in parameter order: id, bankName, bankBranch,
         * bankAddress, accountNumber, accountName and swiftCode. The six String parameters can be
         * swapped at a call site without a compile error.
         */
        public CompanyBankDetail(int id, String bankName, String bankBranch, String bankAddress,
                                 String accountNumber, String accountName, String swiftCode) {
            this.id = id;
            this.bankName = bankName;
            this.bankBranch = bankBranch;
            this.bankAddress = bankAddress;
            this.accountNumber = accountNumber;
            this.accountName = accountName;
            this.swiftCode = swiftCode;
        }
    }
}
