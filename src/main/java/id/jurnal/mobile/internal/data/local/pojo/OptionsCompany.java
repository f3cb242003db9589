/*
 * Holds one company's settings as plain mutable state: identity and contact strings, on/off flags
 * for sale and purchase options such as discounts, deposits and shipping, default document
 * messages, and references to Term, Account, CompanyBankDetail, Language, CompanyCurrency,
 * CompanyBillingDetails and Feature objects. The all-arguments constructor fills everything at
 * once, while the empty constructor plus the setters is the path OptionsCompany$$Parcelable.read
 * takes. The @Parcel annotation pairs the class with OptionsCompany$$Parcelable, which uses both
 * the public fields and the accessors, so the two must change together. No method here does more
 * than store or return a field.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

/**
 * Marks the class for Parceler; OptionsCompany$$Parcelable touches the fields and accessors by
 * name, so renaming, removing or retyping a field needs the same change in that class's write and
 * read, at the same position in both.
 */
@Parcel
public class OptionsCompany {
    /**
     * Every field is public and mutable; the parcel reader assigns many of them directly before
     * also calling their setters.
     */
    public int id;
    /**
     * These strings may be null; writeString and readString carry null through a parcel, and no
     * empty-string default is applied here.
     */
    public String name, industry, address, shippingAddress;
    public boolean shippingSale, shippingPurchase;
    public String phone, fax, logo, companyTaxNumber;
    /**
     * tag is written to the parcel from this field and restored only through setTag.
     */
    public boolean tag, useMultiCurrency;
    public String currencyFormatView;
    public boolean showLogoReport;
    public String companyWebsite;

    public boolean enableMonthlyPerformanceEmail;

    public boolean productImage, productCategory, showStock;
    public String companyEmail, defaultInvoiceMessage, defaultDeliverySlipMessage;
    public boolean disableSellOnNoProduct;
    public boolean useProfitMargin;
    public String defaultPurchaseOrderMessage;

    /**
     * Sale-side and purchase-side flags come in matching pairs; each is parceled twice, once from
     * the field and once from its is-getter, and after unparcelling the field holds the copy
     * passed through the setter.
     */
    public boolean discountLinesSale, discountSale, depositSale;
    public boolean discountLinesPurchase, discountPurchase, depositPurchase;
    /**
     * The singular hasSale and plural hasSales spellings differ between these names; their
     * accessors repeat each spelling exactly, and the parcel code calls them by those exact names.
     */
    public boolean hasPurchaseWithDiscountLines, hasSaleWithDiscountLines,
            hasSalesWithShipping, hasPurchaseWithShipping,
            hasSalesWithDiscount, hasPurchaseWithDiscount,
            hasSalesWithDeposit, hasPurchaseWithDeposit;

    public boolean salesShippingAccountChangeable, purchasesShippingAccountChangeable;
    /**
     * The field isOwner, the getter isOwner() and the setter setOwner coexist, since Java lets a
     * field and a method share a name; the parcel code uses all three.
     */
    public boolean isOwner;

    /**
     * References to objects that have their own parcel writers; the constructor and setters store
     * the caller's object itself, so later changes to that object show through here.
     */
    public Term preferredInvoiceTerm, preferredPurchaseTerm;
    public Account saleShippingAccount, purchaseShippingAccount;
    public CompanyBankDetail companyBankDetail;
    /**
     * Plain int with no bounds enforced; it is parceled as a raw int twice, from the field and
     * from getTotalAccounts.
     */
    public int totalAccounts;
    /**
     * Set only by the constructor or setLanguage; the parcel writes it once, straight from this
     * field, and restores it through setLanguage.
     */
    public Language language;
    public CompanyCurrency companyCurrency;
    public CompanyBillingDetails companyBillingDetails;
    public Feature feature;
    /**
     * Boxed so that null can serve as a third state beside true and false; the parcel writes -1
     * for null, or 1 followed by 0 or 1. The empty constructor leaves it null, while the full
     * constructor takes a primitive boolean and so always stores TRUE or FALSE.
     */
    public Boolean useTaxInclusive;

    /**
     * Assigns every field from the parameter of the same name, with no checks and no copies; the
     * parameters follow the field declaration order above, and since many neighbouring ones share
     * the type boolean or String, two swapped arguments would still compile and land in the wrong
     * fields.
     */
    public OptionsCompany(int id, String name, String industry, String address, String shippingAddress,
                          boolean shippingSale, boolean shippingPurchase, String phone, String fax,
                          String logo, String companyTaxNumber, boolean tag, boolean useMultiCurrency,
                          String currencyFormatView, boolean showLogoReport, String companyWebsite,
                          boolean enableMonthlyPerformanceEmail,
                          boolean productImage, boolean productCategory, boolean showStock,
                          String companyEmail, String defaultInvoiceMessage,
                          String defaultDeliverySlipMessage, boolean disableSellOnNoProduct, boolean useProfitMargin,
                          String defaultPurchaseOrderMessage, boolean discountLinesSale, boolean discountSale,
                          boolean depositSale, boolean discountLinesPurchase, boolean discountPurchase,
                          boolean depositPurchase, boolean hasPurchaseWithDiscountLines,
                          boolean hasSaleWithDiscountLines, boolean hasSalesWithShipping,
                          boolean hasPurchaseWithShipping, boolean hasSalesWithDiscount,
                          boolean hasPurchaseWithDiscount, boolean hasSalesWithDeposit,
                          boolean hasPurchaseWithDeposit, boolean salesShippingAccountChangeable,
                          boolean purchasesShippingAccountChangeable, boolean isOwner,
                          Term preferredInvoiceTerm, Term preferredPurchaseTerm,
                          Account saleShippingAccount, Account purchaseShippingAccount,
                          CompanyBankDetail companyBankDetail, int totalAccounts,
                          Language language, CompanyCurrency companyCurrency, CompanyBillingDetails companyBillingDetails,
                          Feature feature, boolean useTaxInclusive) {
        this.id = id;
        this.name = name;
        this.industry = industry;
        this.address = address;
        this.shippingAddress = shippingAddress;
        this.shippingSale = shippingSale;
        this.shippingPurchase = shippingPurchase;
        this.phone = phone;
        this.fax = fax;
        this.logo = logo;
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
        this.hasSalesWithShipping = hasSalesWithShipping;
        this.hasPurchaseWithShipping = hasPurchaseWithShipping;
        this.hasSalesWithDiscount = hasSalesWithDiscount;
        this.hasPurchaseWithDiscount = hasPurchaseWithDiscount;
        this.hasSalesWithDeposit = hasSalesWithDeposit;
        this.hasPurchaseWithDeposit = hasPurchaseWithDeposit;
        this.salesShippingAccountChangeable = salesShippingAccountChangeable;
        this.purchasesShippingAccountChangeable = purchasesShippingAccountChangeable;
        this.isOwner = isOwner;
        this.preferredInvoiceTerm = preferredInvoiceTerm;
        this.preferredPurchaseTerm = preferredPurchaseTerm;
        this.saleShippingAccount = saleShippingAccount;
        this.purchaseShippingAccount = purchaseShippingAccount;
        this.companyBankDetail = companyBankDetail;
        this.totalAccounts = totalAccounts;
        this.language = language;
        this.companyCurrency = companyCurrency;
        this.companyBillingDetails = companyBillingDetails;
        this.feature = feature;
        // The primitive argument is boxed on assignment, so an instance built through this
        // constructor never starts with a null useTaxInclusive.
        this.useTaxInclusive = useTaxInclusive;
    }

    /**
     * Getters here return the field unchanged, including null for unset strings and references;
     * the parcel writer calls many of them, so a getter that computed a different value would
     * change what is written and therefore what the field holds after unparcelling.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored reference itself, so a caller that modifies the returned object changes
     * this company's data as well.
     */
    public CompanyBankDetail getCompanyBankDetail() {
        return companyBankDetail;
    }

    public CompanyBillingDetails getCompanyBillingDetails() {
        return companyBillingDetails;
    }

    public CompanyCurrency getCompanyCurrency() {
        return companyCurrency;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getCompanyTaxNumber() {
        return companyTaxNumber;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public String getCurrencyFormatView() {
        return currencyFormatView;
    }

    public String getDefaultDeliverySlipMessage() {
        return defaultDeliverySlipMessage;
    }

    public String getDefaultInvoiceMessage() {
        return defaultInvoiceMessage;
    }

    public String getDefaultPurchaseOrderMessage() {
        return defaultPurchaseOrderMessage;
    }

    public String getFax() {
        return fax;
    }

    public Feature getFeature() {
        return feature;
    }

    public int getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public Language getLanguage() {
        return language;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Term getPreferredInvoiceTerm() {
        return preferredInvoiceTerm;
    }

    public Term getPreferredPurchaseTerm() {
        return preferredPurchaseTerm;
    }

    public Account getPurchaseShippingAccount() {
        return purchaseShippingAccount;
    }

    public Account getSaleShippingAccount() {
        return saleShippingAccount;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public int getTotalAccounts() {
        return totalAccounts;
    }

    /**
     * May return null; unboxing the result straight into a boolean throws NullPointerException
     * whenever the value is unset.
     */
    public Boolean getUseTaxInclusive() {
        return useTaxInclusive;
    }

    /**
     * The parcel writer calls this to produce depositPurchase's second copy, and read stores that
     * copy through setDepositPurchase, so whatever this returns is what depositPurchase holds
     * after a round trip.
     */
    public boolean isDepositPurchase() {
        return depositPurchase;
    }

    public boolean isDepositSale() {
        return depositSale;
    }

    public boolean isDisableSellOnNoProduct() {
        return disableSellOnNoProduct;
    }

    public boolean isDiscountLinesPurchase() {
        return discountLinesPurchase;
    }

    public boolean isDiscountLinesSale() {
        return discountLinesSale;
    }

    public boolean isDiscountPurchase() {
        return discountPurchase;
    }

    public boolean isDiscountSale() {
        return discountSale;
    }

    public boolean isEnableMonthlyPerformanceEmail() {
        return enableMonthlyPerformanceEmail;
    }

    public boolean isHasPurchaseWithDeposit() {
        return hasPurchaseWithDeposit;
    }

    public boolean isHasPurchaseWithDiscount() {
        return hasPurchaseWithDiscount;
    }

    public boolean isHasPurchaseWithDiscountLines() {
        return hasPurchaseWithDiscountLines;
    }

    public boolean isHasPurchaseWithShipping() {
        return hasPurchaseWithShipping;
    }

    public boolean isHasSaleWithDiscountLines() {
        return hasSaleWithDiscountLines;
    }

    public boolean isHasSalesWithDeposit() {
        return hasSalesWithDeposit;
    }

    public boolean isHasSalesWithDiscount() {
        return hasSalesWithDiscount;
    }

    public boolean isHasSalesWithShipping() {
        return hasSalesWithShipping;
    }

    /**
     * Returns the isOwner field; the matching setter is setOwner rather than setIsOwner.
     */
    public boolean isOwner() {
        return isOwner;
    }

    public boolean isProductCategory() {
        return productCategory;
    }

    public boolean isProductImage() {
        return productImage;
    }

    public boolean isPurchasesShippingAccountChangeable() {
        return purchasesShippingAccountChangeable;
    }

    public boolean isSalesShippingAccountChangeable() {
        return salesShippingAccountChangeable;
    }

    public boolean isShippingPurchase() {
        return shippingPurchase;
    }

    public boolean isShippingSale() {
        return shippingSale;
    }

    public boolean isShowLogoReport() {
        return showLogoReport;
    }

    public boolean isShowStock() {
        return showStock;
    }

    public boolean isTag() {
        return tag;
    }

    public boolean isUseMultiCurrency() {
        return useMultiCurrency;
    }

    public boolean isUseProfitMargin() {
        return useProfitMargin;
    }

    /**
     * Setters store the argument without checks; OptionsCompany$$Parcelable.read calls the setters
     * while rebuilding an instance, so logic added to any of them runs for every unparcelled
     * object, often right after the field was already assigned directly.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyBankDetail(CompanyBankDetail companyBankDetail) {
        this.companyBankDetail = companyBankDetail;
    }

    public void setCompanyBillingDetails(CompanyBillingDetails companyBillingDetails) {
        this.companyBillingDetails = companyBillingDetails;
    }

    public void setCompanyCurrency(CompanyCurrency companyCurrency) {
        this.companyCurrency = companyCurrency;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setCompanyTaxNumber(String companyTaxNumber) {
        this.companyTaxNumber = companyTaxNumber;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public void setCurrencyFormatView(String currencyFormatView) {
        this.currencyFormatView = currencyFormatView;
    }

    public void setDefaultDeliverySlipMessage(String defaultDeliverySlipMessage) {
        this.defaultDeliverySlipMessage = defaultDeliverySlipMessage;
    }

    public void setDefaultInvoiceMessage(String defaultInvoiceMessage) {
        this.defaultInvoiceMessage = defaultInvoiceMessage;
    }

    public void setDefaultPurchaseOrderMessage(String defaultPurchaseOrderMessage) {
        this.defaultPurchaseOrderMessage = defaultPurchaseOrderMessage;
    }

    public void setDepositPurchase(boolean depositPurchase) {
        this.depositPurchase = depositPurchase;
    }

    /**
     * Called during unparcelling after depositSale was already assigned from an earlier parcel
     * slot, so this call decides the value the rebuilt object keeps.
     */
    public void setDepositSale(boolean depositSale) {
        this.depositSale = depositSale;
    }

    public void setDisableSellOnNoProduct(boolean disableSellOnNoProduct) {
        this.disableSellOnNoProduct = disableSellOnNoProduct;
    }

    public void setDiscountLinesPurchase(boolean discountLinesPurchase) {
        this.discountLinesPurchase = discountLinesPurchase;
    }

    public void setDiscountLinesSale(boolean discountLinesSale) {
        this.discountLinesSale = discountLinesSale;
    }

    public void setDiscountPurchase(boolean discountPurchase) {
        this.discountPurchase = discountPurchase;
    }

    public void setDiscountSale(boolean discountSale) {
        this.discountSale = discountSale;
    }

    public void setEnableMonthlyPerformanceEmail(boolean enableMonthlyPerformanceEmail) {
        this.enableMonthlyPerformanceEmail = enableMonthlyPerformanceEmail;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFeature(Feature feature) {
        this.feature = feature;
    }

    public void setHasPurchaseWithDeposit(boolean hasPurchaseWithDeposit) {
        this.hasPurchaseWithDeposit = hasPurchaseWithDeposit;
    }

    public void setHasPurchaseWithDiscount(boolean hasPurchaseWithDiscount) {
        this.hasPurchaseWithDiscount = hasPurchaseWithDiscount;
    }

    public void setHasPurchaseWithDiscountLines(boolean hasPurchaseWithDiscountLines) {
        this.hasPurchaseWithDiscountLines = hasPurchaseWithDiscountLines;
    }

    public void setHasPurchaseWithShipping(boolean hasPurchaseWithShipping) {
        this.hasPurchaseWithShipping = hasPurchaseWithShipping;
    }

    public void setHasSaleWithDiscountLines(boolean hasSaleWithDiscountLines) {
        this.hasSaleWithDiscountLines = hasSaleWithDiscountLines;
    }

    public void setHasSalesWithDeposit(boolean hasSalesWithDeposit) {
        this.hasSalesWithDeposit = hasSalesWithDeposit;
    }

    public void setHasSalesWithDiscount(boolean hasSalesWithDiscount) {
        this.hasSalesWithDiscount = hasSalesWithDiscount;
    }

    public void setHasSalesWithShipping(boolean hasSalesWithShipping) {
        this.hasSalesWithShipping = hasSalesWithShipping;
    }

    /**
     * No range check: any int, including 0 or a negative number, is stored and then parceled as
     * is.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * The parcel restores language only through this setter, so its behaviour alone shapes the
     * value an unparcelled object ends up with.
     */
    public void setLanguage(Language language) {
        this.language = language;
    }

    /**
     * logo is written straight from the field but restored only through this setter, so anything
     * added here also applies to every unparcelled logo.
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Named setOwner, not setIsOwner; the parcel reader calls it by this name.
     */
    public void setOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPreferredInvoiceTerm(Term preferredInvoiceTerm) {
        this.preferredInvoiceTerm = preferredInvoiceTerm;
    }

    public void setPreferredPurchaseTerm(Term preferredPurchaseTerm) {
        this.preferredPurchaseTerm = preferredPurchaseTerm;
    }

    public void setProductCategory(boolean productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductImage(boolean productImage) {
        this.productImage = productImage;
    }

    public void setPurchaseShippingAccount(Account purchaseShippingAccount) {
        this.purchaseShippingAccount = purchaseShippingAccount;
    }

    public void setPurchasesShippingAccountChangeable(boolean purchasesShippingAccountChangeable) {
        this.purchasesShippingAccountChangeable = purchasesShippingAccountChangeable;
    }

    public void setSaleShippingAccount(Account saleShippingAccount) {
        this.saleShippingAccount = saleShippingAccount;
    }

    public void setSalesShippingAccountChangeable(boolean salesShippingAccountChangeable) {
        this.salesShippingAccountChangeable = salesShippingAccountChangeable;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingPurchase(boolean shippingPurchase) {
        this.shippingPurchase = shippingPurchase;
    }

    public void setShippingSale(boolean shippingSale) {
        this.shippingSale = shippingSale;
    }

    public void setShowLogoReport(boolean showLogoReport) {
        this.showLogoReport = showLogoReport;
    }

    public void setShowStock(boolean showStock) {
        this.showStock = showStock;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    /**
     * No check against negative values; whatever is stored is parceled raw and comes back
     * unchanged.
     */
    public void setTotalAccounts(int totalAccounts) {
        this.totalAccounts = totalAccounts;
    }

    public void setUseMultiCurrency(boolean useMultiCurrency) {
        this.useMultiCurrency = useMultiCurrency;
    }

    public void setUseProfitMargin(boolean useProfitMargin) {
        this.useProfitMargin = useProfitMargin;
    }

    /**
     * Accepts null, which the parcel reader passes when the marker int is negative, so all three
     * states, null, TRUE and FALSE, survive a round trip.
     */
    public void setUseTaxInclusive(Boolean useTaxInclusive) {
        this.useTaxInclusive = useTaxInclusive;
    }

    // Empty instance filled in field by field when read back from a Parcel.
    public OptionsCompany() {}
}
