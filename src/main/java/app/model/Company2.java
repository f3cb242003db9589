/*
 * Holds the locally stored profile of one company as a Realm object keyed by companyId. It covers
 * contact data, sale and purchase options and default document messages, with links to BankDetail,
 * BillingDetail, ShippingAccount, Tax2, Item, Account2 and Settings objects. updateFromCompany
 * copies only the id and name from a login response entry. updateFromCompanyDetail overwrites
 * every field from a company detail response and builds a new object for each link. Public getters
 * and setters forward to realmGet$/realmSet$ methods on the plain fields; a managed proxy
 * overrides these, so the same calls then reach the stored row.
 */
package app.model;

import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.app_model_Company2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

// class kelas untuk menyimpan info informasi perusahaan
public class Company2 extends RealmObject implements app_model_Company2RealmProxyInterface {
    @PrimaryKey
    @RealmField("id")
    public int companyId;  // id perusahaan
    /**
     * Never null after either update method runs, because a null name in the response is stored as
     * an empty string.
     */
    public String name;    // nama perusahaan
    public String industry;    // jenis industri perusahaan
    public String companyEmail;    // email perusahaan
    /**
     * Copied from companyCurrency.code. After updateFromCompanyDetail, the same code is also held
     * by the linked currency object.
     */
    public String currencyCode;    // kode dari mata uang yang digunakan perusahaan
    /**
     * Stored exactly as received from currencyFormatView, so a null value stays null.
     */
    public String currencyFormatView;  // format tampilan mata uang yang digunakan perusahaan
    // apakah menerapkan diskon saat penjualan atau tidak
    public boolean discountLinesSale;
    /**
     * Like the other boolean flags here, discountSale and depositSale are copied straight from the
     * response. A Java boolean field is false until then.
     */
    public boolean discountSale;
    public boolean depositSale;
    // apakah menerapkan diskon saat pembelian atau tidak
    public boolean discountLinesPurchase;
    public boolean discountPurchase;
    public boolean depositPurchase;
    /**
     * Copied straight from response.company.tag on each detail update.
     */
    public boolean tag;
    /**
     * Filled from the response field isOwner by updateFromCompanyDetail. updateFromCompany leaves
     * it untouched.
     */
    public boolean owner;
    // preferensi termin penjualan dan pembelian
    public Tax2 preferredInvoiceTerm;
    /**
     * Each term is a new Tax2 built in updateFromCompanyDetail: the term id is written as its
     * position, the name as its label and longetivity as its count.
     */
    public Tax2 preferredPurchaseTerm;
    /**
     * False on a new object until updateFromCompanyDetail writes it.
     */
    public boolean disableSellOnNoProduct; // jual dengan atau tanpa / menggunakan produk
    /**
     * updateFromCompanyDetail stores "" here when the response holds null, so readers get a
     * string, never null, after that update.
     */
    public String defaultInvoiceMessage;    // pesan default pada invoice
    // pesan default pembelian perusahaan
    public String defaultPurchaseOrderMessage;
    // apakah akun pengiriman penjualan dan pembelian dapat diubah
    public boolean salesShippingAccountChangeable;
    public boolean purchasesShippingAccountChangeable;
    // jumlah akun yang ada di dalam perusahaan
    public int totalAccounts;
    // akun pengiriman penjualan dan pembelian
    public ShippingAccount saleShippingAccount;
    /**
     * Both shipping accounts are replaced by new ShippingAccount objects on every detail update,
     * each carrying an id, name and number from the response.
     */
    public ShippingAccount purchaseShippingAccount;
    /**
     * Never null after updateFromCompanyDetail. It is set to a new BankDetail even when the
     * response carries no bank detail, and in that case id stays 0 and every text field stays
     * null.
     */
    public BankDetail bankDetail;
    /**
     * The language is kept in an Item: the language id is written through writeCount and the name
     * through writeLabel.
     */
    public Item language;
    /**
     * Currency details are kept in an Account2. updateFromCompanyDetail defines which writer holds
     * which currency property.
     */
    public Account2 currency;
    public String website;
    public String address;
    public String companyTaxNumber;
    public String phone;
    /**
     * Holds billing data from companyBillingDetails plus the company-level expired flag.
     */
    public BillingDetail billingDetails;
    /**
     * Unlike the invoice and purchase order messages, this one is not normalized and may be null
     * after an update.
     */
    public String defaultDeliverySlipMessage;
    public String logo;
    /**
     * Kept separately from address. Both are copied raw, and either can be null.
     */
    public String shippingAddress;
    // apakah perusahaan menggunakan pengiriman pada penjualan dan pembelian
    public boolean shippingSale;
    /**
     * shippingSale and shippingPurchase are the option flags. hasSalesWithShipping and
     * hasPurchaseWithShipping are filled from separate response fields.
     */
    public boolean shippingPurchase;
    // nomor fax perusahaan
    public String fax;
    /**
     * Feature switches from response.company.feature, packed into one Settings object by
     * updateFromCompanyDetail.
     */
    public Settings features;
    public boolean useTaxInclusive;
    /**
     * Set independently of the currency link and currencyCode.
     */
    public boolean useMultiCurrency;
    // apakah logo perusahaan ditampilkan pada laporan
    public boolean showLogoReport;
    // apakah email kinerja bulanan perusahaan diaktifkan
    public boolean enableMonthlyPerformanceEmail;
    // apakah terdapat pembelian dengan diskon per baris barang
    public boolean hasPurchaseWithDiscountLines;
    // apakah terdapat penjualan dengan diskon per baris barang
    public boolean hasSaleWithDiscountLines;
    // apakah terdapat penjualan yang dilakukan melalui pengiriman barang perusahaan atau tidak
    public boolean hasSalesWithShipping;
    // apakah terdapat pembelian yang dilakukan melalui pengiriman barang perusahaan atau tidak
    public boolean hasPurchaseWithShipping;
    // apakah terdapat penjualan yang dilakukan melalui discount barang perusahaan atau tidak
    public boolean hasSalesWithDiscount;
    // apakah terdapat pembelian yang dilakukan melalui discount barang perusahaan atau tidak
    public boolean hasPurchaseWithDiscount;
    // apakah terdapat penjualan yang dilakukan melalui deposit barang perusahaan atau tidak
    public boolean hasSalesWithDeposit;
    // apakah terdapat pembelian yang dilakukan melalui deposit barang perusahaan atau tidak
    public boolean hasPurchaseWithDeposit;
    // apakah produk menggunakan gambar
    public boolean productImage;
    // apakah produk menggunakan kategori
    public boolean productCategory;
    // apakah stok produk ditampilkan
    public boolean showStock;
    /**
     * Written by updateFromCompanyDetail from useProfitMargin, like the other product display
     * flags.
     */
    public boolean useProfitMargin;

    /**
     * A Realm proxy must get its object context before any accessor call. A Company2 made with new
     * is not a proxy, so the check skips the injection and the object stays a detached value
     * holder.
     */
    public Company2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Method untuk melakukan update data perusahaan
     *
     * @param companies data dari perusahaan
     * */
    public void updateFromCompany(LoginResponse.Companies companies) {
        // companies must be non-null, because reading companies.id on null throws
        // NullPointerException. Only the id and name change here; every other field keeps the
        // value it already had.
        int companyId = companies.id;
        String companyName;
        // A null name becomes "", so getName never returns null after this update. For example, id
        // 7 with a null name is stored as id 7 and name "".
        if (companies.name == null) {
            companyName = "";
        } else {
            companyName = companies.name;
        }
        setId(companyId);
        setName(companyName);
    }

    /**
     * Method untuk melakukan update data perusahaan
     *
     * @param response    data model response dari perusahaan detail
     * */
    public void updateFromCompanyDetail(CompanyDetailResponse response) {
        // The response and its company block must be non-null, and so must the
        // preferredInvoiceTerm, preferredPurchaseTerm, companyCurrency, saleShippingAccount,
        // purchaseShippingAccount, language, companyBillingDetails and feature blocks. Each is
        // dereferenced without a check and throws NullPointerException when null. The two term
        // blocks are read before any setter runs, but a null block read later leaves this object
        // partly updated. Only companyBankDetail is checked.
        int companyId = response.company.id;
        String companyName;
        // Name, invoice message and purchase order message are the only strings normalized from
        // null to "". Every other string is stored exactly as received.
        if (response.company.name == null) {
            companyName = "";
        } else {
            companyName = response.company.name;
        }
        String defaultInvoiceMessage;
        if (response.company.defaultInvoiceMessage == null) {
            defaultInvoiceMessage = "";
        } else {
            defaultInvoiceMessage = response.company.defaultInvoiceMessage;
        }
        String defaultPurchase;
        if (response.company.defaultPurchaseOrderMessage == null) {
            defaultPurchase = "";
        } else {
            defaultPurchase = response.company.defaultPurchaseOrderMessage;
        }

        // The terms are built first into locals and attached later. A new Tax2 is made on each
        // call rather than the existing linked term being updated.
        Tax2 preferredInvoiceTerm = new Tax2();
        preferredInvoiceTerm.writePosition(response.company.preferredInvoiceTerm.id);
        preferredInvoiceTerm.writeLabel(response.company.preferredInvoiceTerm.name);
        // The response field longetivity is kept as the Tax2 count. For example, a term with id 3,
        // name "Net 30" and longetivity 30 becomes position 3, label "Net 30", count 30.
        preferredInvoiceTerm.writeCount(response.company.preferredInvoiceTerm.longetivity);

        // Built the same way as the invoice term, from preferredPurchaseTerm.
        Tax2 preferredPurchaseTerm = new Tax2();
        preferredPurchaseTerm.writePosition(response.company.preferredPurchaseTerm.id);
        preferredPurchaseTerm.writeLabel(response.company.preferredPurchaseTerm.name);
        preferredPurchaseTerm.writeCount(response.company.preferredPurchaseTerm.longetivity);

        // From here on every persisted field of this class is overwritten, so values set earlier
        // by updateFromCompany or by hand do not survive.
        setId(companyId);   // id perusahan
        setName(companyName);   // name perusahaan
        setDefaultInvoiceMessage(defaultInvoiceMessage);   // pesan default invoice
        setDefaultPurchaseOrderMessage(defaultPurchase);    // pesan default pembelian
        setDisableSellOnNoProduct(response.company.disableSellOnNoProduct); // disable sell on no product
        // Straight copies follow: a null string in the response stays null here.
        setCurrencyFormatView(response.company.currencyFormatView);
        setCompanyEmail(response.company.companyEmail);
        // Reads companyCurrency directly, so a missing currency block fails here, before the
        // shipping, bank and language links are replaced.
        setCurrencyCode(response.company.companyCurrency.code);
        setDiscountLinesSale(response.company.discountLinesSale);
        setDiscountSale(response.company.discountSale);
        setDepositSale(response.company.depositSale);
        setDiscountLinesPurchase(response.company.discountLinesPurchase);
        setDiscountPurchase(response.company.discountPurchase);
        setDepositPurchase(response.company.depositPurchase);
        setTag(response.company.tag);
        setShippingSale(response.company.shippingSale);
        setShippingPurchase(response.company.shippingPurchase);

        // The locally built terms are attached only now, after the plain fields, and replace any
        // Tax2 objects linked before.
        setPreferredInvoiceTerm(preferredInvoiceTerm);
        setPreferredPurchaseTerm(preferredPurchaseTerm);
        setPhone(response.company.phone);
        setAddress(response.company.address);
        setShippingAddress(response.company.shippingAddress);
        setFax(response.company.fax);
        setLogo(response.company.logo);
        setCompanyTaxNumber(response.company.companyTaxNumber);
        setWebsite(response.company.companyWebsite);
        setIndustry(response.company.industry);
        setDefaultDeliverySlipMessage(response.company.defaultDeliverySlipMessage);
        setUseMultiCurrency(response.company.useMultiCurrency);
        setShowLogoReport(response.company.showLogoReport);
        setEnableMonthlyPerformanceEmail(response.company.enableMonthlyPerformanceEmail);
        // The product display flags (image, category, stock, profit margin) are copied as
        // delivered.
        setProductImage(response.company.productImage);
        setProductCategory(response.company.productCategory);
        setShowStock(response.company.showStock);
        setUseProfitMargin(response.company.useProfitMargin);
        // The has-flags are copied from matching response fields and are independent of the option
        // flags of the same topic set earlier.
        setHasPurchaseWithDiscountLines(response.company.hasPurchaseWithDiscountLines);
        setHasSaleWithDiscountLines(response.company.hasSaleWithDiscountLines);
        setHasSalesWithShipping(response.company.hasSalesWithShipping);
        setHasPurchaseWithShipping(response.company.hasPurchaseWithShipping);
        setHasSalesWithDiscount(response.company.hasSalesWithDiscount);
        setHasPurchaseWithDiscount(response.company.hasPurchaseWithDiscount);
        setHasSalesWithDeposit(response.company.hasSalesWithDeposit);
        setHasPurchaseWithDeposit(response.company.hasPurchaseWithDeposit);
        // The response names this flag isOwner. It is stored in owner and read back through
        // isOwner().
        setOwner(response.company.isOwner);
        setSalesShippingAccountChangeable(response.company.salesShippingAccountChangeable);
        setPurchasesShippingAccountChangeable(response.company.purchasesShippingAccountChangeable);
        // Taken as delivered with no range check, so negative or zero values are stored as they
        // are.
        setTotalAccounts(response.company.totalAccounts);

        // Each link is first replaced by a new object and then filled through the getter, so the
        // fill writes into whatever object the getter returns. That is the new plain object on an
        // unmanaged Company2, or the copy Realm makes when a managed Company2 receives an
        // unmanaged object. On a managed Company2, all of this must run inside a Realm write
        // transaction.
        setSaleShippingAccount(new ShippingAccount());
        // Reads the link just set, so on an unmanaged object this fills the ShippingAccount that
        // was just created.
        getSaleShippingAccount().setId(response.company.saleShippingAccount.id);
        getSaleShippingAccount().setName(response.company.saleShippingAccount.name);
        getSaleShippingAccount().setNumber(response.company.saleShippingAccount.number);
        // Passes back the object the getter returned, which leaves the link pointing at the filled
        // account.
        setSaleShippingAccount(getSaleShippingAccount());

        // The purchase shipping account repeats the sale pattern with purchaseShippingAccount
        // data.
        setPurchaseShippingAccount(new ShippingAccount());
        getPurchaseShippingAccount().setId(response.company.purchaseShippingAccount.id);
        getPurchaseShippingAccount().setName(response.company.purchaseShippingAccount.name);
        getPurchaseShippingAccount().setNumber(response.company.purchaseShippingAccount.number);
        setPurchaseShippingAccount(getPurchaseShippingAccount());

        setBankDetail(new BankDetail());
        // Only this block is null-checked. Without bank data, the link still points at the new,
        // empty BankDetail rather than the previous one.
        if (response.company.companyBankDetail != null) {
            getBankDetail().setId(response.company.companyBankDetail.id);
            getBankDetail().setAccountName(response.company.companyBankDetail.accountName);
            getBankDetail().setAccountNumber(response.company.companyBankDetail.accountNumber);
            getBankDetail().setBankName(response.company.companyBankDetail.bankName);
            getBankDetail().setBankAddress(response.company.companyBankDetail.bankAddress);
            getBankDetail().setBankBranch(response.company.companyBankDetail.bankBranch);
            getBankDetail().setSwiftCode(response.company.companyBankDetail.swiftCode);
        }
        setBankDetail(getBankDetail());

        setLanguage(new Item());
        getLanguage().writeCount(response.company.language.id);
        getLanguage().writeLabel(response.company.language.name);
        setLanguage(getLanguage());

        // Currency fields go to Account2 writers in this pairing: currency id to sortOrder, code
        // to code, country to title, currencyInWords to label, delimiter to name and separator to
        // description. Readers of getCurrency() must use the same pairing.
        setCurrency(new Account2());
        getCurrency().writeSortOrder(response.company.companyCurrency.id);
        getCurrency().writeCode(response.company.companyCurrency.code);
        getCurrency().writeTitle(response.company.companyCurrency.country);
        getCurrency().writeLabel(response.company.companyCurrency.currencyInWords);
        getCurrency().writeName(response.company.companyCurrency.delimiter);
        getCurrency().writeDescription(response.company.companyCurrency.separator);
        setCurrency(getCurrency());

        setBillingDetails(new BillingDetail());
        getBillingDetails().setId(response.company.companyBillingDetails.id);
        getBillingDetails().setName(response.company.companyBillingDetails.name);
        getBillingDetails().setBillingPackage(response.company.companyBillingDetails.billingPackage);
        getBillingDetails().setExpiredDay(response.company.companyBillingDetails.expiredDay);
        getBillingDetails().setJurnalTouchDevices(response.company.companyBillingDetails.jurnalTouchDevices);
        // The expired flag comes from response.company, not from companyBillingDetails, yet it is
        // stored on the billing object.
        getBillingDetails().setCompanyExpired(response.company.companyExpired);
        setBillingDetails(getBillingDetails());

        // Each feature flag goes to its own Settings writer: usePO to enabled, warehouse to
        // visible, quote to locked, printReceipt to archived, draftCashTransaction to synced,
        // enableOverpayment to pinned, useScreenSharing to hidden, useNewBankRecon to required,
        // toggleCustomRoleFeature to deleted and toggleUserAccessFeature to active. Code that
        // reads features back must follow this pairing; for example, the warehouse flag is read
        // through the visible property.
        setFeatures(new Settings());
        // Uses the same response.company.id that became the primary key, so the Settings sort
        // order equals companyId.
        getFeatures().writeSortOrder(response.company.id);
        getFeatures().writeEnabled(response.company.feature.usePO);
        getFeatures().writeVisible(response.company.feature.warehouse);
        getFeatures().writeLocked(response.company.feature.quote);
        getFeatures().writeArchived(response.company.feature.printReceipt);
        getFeatures().writeSynced(response.company.feature.draftCashTransaction);
        getFeatures().writePinned(response.company.feature.enableOverpayment);
        getFeatures().writeHidden(response.company.feature.useScreenSharing);
        getFeatures().writeRequired(response.company.feature.useNewBankRecon);
        getFeatures().writeDeleted(response.company.feature.toggleCustomRoleFeature);
        getFeatures().writeActive(response.company.feature.toggleUserAccessFeature);
        setFeatures(getFeatures());
        setUseTaxInclusive(response.company.useTaxInclusive);
    }

    /**
     * Maps the public id accessor onto the companyId primary-key field.
     */
    public int getId() {
        return realmGet$companyId();
    }

    /**
     * Writes companyId, the field stored as column "id".
     */
    public void setId(int id) {
        realmSet$companyId(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getIndustry() {
        return realmGet$industry();
    }

    public void setIndustry(String industry) {
        realmSet$industry(industry);
    }

    /**
     * Returns the same stored industry value as getIndustry, with no conversion.
     */
    public String getIndustryText() {
        return realmGet$industry();
    }

    public String getCompanyEmail() {
        return realmGet$companyEmail();
    }

    public void setCompanyEmail(String companyEmail) {
        realmSet$companyEmail(companyEmail);
    }

    /**
     * Read back through realmGet$currencyCode, the accessor that a managed proxy overrides.
     */
    public void setCurrencyCode(String currencyCode) {
        realmSet$currencyCode(currencyCode);
    }

    public String getCurrencyFormatView() {
        return realmGet$currencyFormatView();
    }

    public void setCurrencyFormatView(String currencyFormatView) {
        realmSet$currencyFormatView(currencyFormatView);
    }

    /**
     * Reads the per-line sale discount option. The related hasSaleWithDiscountLines flag is a
     * separate field.
     */
    public boolean isDiscountLinesSale() {
        return realmGet$discountLinesSale();
    }

    public void setDiscountLinesSale(boolean discountLinesSale) {
        realmSet$discountLinesSale(discountLinesSale);
    }

    public boolean isDiscountSale() {
        return realmGet$discountSale();
    }

    public void setDiscountSale(boolean discountSale) {
        realmSet$discountSale(discountSale);
    }

    public boolean isDepositSale() {
        return realmGet$depositSale();
    }

    public void setDepositSale(boolean depositSale) {
        realmSet$depositSale(depositSale);
    }

    public boolean isDiscountLinesPurchase() {
        return realmGet$discountLinesPurchase();
    }

    public void setDiscountLinesPurchase(boolean discountLinesPurchase) {
        realmSet$discountLinesPurchase(discountLinesPurchase);
    }

    public boolean isDiscountPurchase() {
        return realmGet$discountPurchase();
    }

    public void setDiscountPurchase(boolean discountPurchase) {
        realmSet$discountPurchase(discountPurchase);
    }

    public boolean isDepositPurchase() {
        return realmGet$depositPurchase();
    }

    public void setDepositPurchase(boolean depositPurchase) {
        realmSet$depositPurchase(depositPurchase);
    }

    public boolean isTag() {
        return realmGet$tag();
    }

    public void setTag(boolean tag) {
        realmSet$tag(tag);
    }

    public boolean isOwner() {
        return realmGet$owner();
    }

    public void setOwner(boolean owner) {
        realmSet$owner(owner);
    }

    /**
     * Returns the linked Tax2, which is null until updateFromCompanyDetail or a setter assigns
     * one.
     */
    public Tax2 getPreferredInvoiceTerm() {
        return realmGet$preferredInvoiceTerm();
    }

    public void setPreferredInvoiceTerm(Tax2 preferredInvoiceTerm) {
        realmSet$preferredInvoiceTerm(preferredInvoiceTerm);
    }

    public Tax2 getPreferredPurchaseTerm() {
        return realmGet$preferredPurchaseTerm();
    }

    public void setPreferredPurchaseTerm(Tax2 preferredPurchaseTerm) {
        realmSet$preferredPurchaseTerm(preferredPurchaseTerm);
    }

    public boolean isDisableSellOnNoProduct() {
        return realmGet$disableSellOnNoProduct();
    }

    public void setDisableSellOnNoProduct(boolean disableSellOnNoProduct) {
        realmSet$disableSellOnNoProduct(disableSellOnNoProduct);
    }

    public String getDefaultInvoiceMessage() {
        return realmGet$defaultInvoiceMessage();
    }

    public void setDefaultInvoiceMessage(String defaultInvoiceMessage) {
        realmSet$defaultInvoiceMessage(defaultInvoiceMessage);
    }

    public String getDefaultPurchaseOrderMessage() {
        return realmGet$defaultPurchaseOrderMessage();
    }

    public void setDefaultPurchaseOrderMessage(String defaultPurchaseOrderMessage) {
        realmSet$defaultPurchaseOrderMessage(defaultPurchaseOrderMessage);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getShippingAddress() {
        return realmGet$shippingAddress();
    }

    public void setShippingAddress(String shippingAddress) {
        realmSet$shippingAddress(shippingAddress);
    }

    public String getWebsite() {
        return realmGet$website();
    }

    public void setWebsite(String website) {
        realmSet$website(website);
    }

    public String getFax() {
        return realmGet$fax();
    }

    public void setFax(String fax) {
        realmSet$fax(fax);
    }

    public String getCompanyTaxNumber() {
        return realmGet$companyTaxNumber();
    }

    public void setCompanyTaxNumber(String companyTaxNumber) {
        realmSet$companyTaxNumber(companyTaxNumber);
    }

    public String getLogo() {
        return realmGet$logo();
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    /**
     * Never null after updateFromCompanyDetail, so check this object's fields, not the reference,
     * to tell whether bank data was received.
     */
    public BankDetail getBankDetail() {
        return realmGet$bankDetail();
    }

    public void setBankDetail(BankDetail bankDetail) {
        realmSet$bankDetail(bankDetail);
    }

    public Item getLanguage() {
        return realmGet$language();
    }

    /**
     * Stores the given Item as the language link; updateFromCompanyDetail passes a new Item each
     * time.
     */
    public void setLanguage(Item language) {
        realmSet$language(language);
    }

    public Account2 getCurrency() {
        return realmGet$currency();
    }

    public void setCurrency(Account2 currency) {
        realmSet$currency(currency);
    }

    public BillingDetail getBillingDetails() {
        return realmGet$billingDetails();
    }

    public void setBillingDetails(BillingDetail billingDetails) {
        realmSet$billingDetails(billingDetails);
    }

    public String getDefaultDeliverySlipMessage() {
        return realmGet$defaultDeliverySlipMessage();
    }

    public void setDefaultDeliverySlipMessage(String defaultDeliverySlipMessage) {
        realmSet$defaultDeliverySlipMessage(defaultDeliverySlipMessage);
    }

    public boolean isShippingSale() {
        return realmGet$shippingSale();
    }

    public void setShippingSale(boolean shippingSale) {
        realmSet$shippingSale(shippingSale);
    }

    public boolean isHasPurchaseWithDiscount() {
        return realmGet$hasPurchaseWithDiscount();
    }

    public boolean isHasPurchaseWithDeposit() {
        return realmGet$hasPurchaseWithDeposit();
    }

    public boolean isShippingPurchase() {
        return realmGet$shippingPurchase();
    }

    public void setShippingPurchase(boolean shippingPurchase) {
        realmSet$shippingPurchase(shippingPurchase);
    }

    /**
     * Returns the Settings object built from the feature block. Its properties follow the pairing
     * set in updateFromCompanyDetail.
     */
    public Settings getFeatures() {
        return realmGet$features();
    }
    /**
     * Replaces the whole Settings link; individual feature flags are changed through the Settings
     * object itself.
     */
    public void setFeatures(Settings features) {
        realmSet$features(features);
    }

    public boolean isUseTaxInclusive() {
        return realmGet$useTaxInclusive();
    }

    public void setUseTaxInclusive(boolean useTaxInclusive) {
        realmSet$useTaxInclusive(useTaxInclusive);
    }

    public boolean isUseMultiCurrency() {
        return realmGet$useMultiCurrency();
    }

    public void setUseMultiCurrency(boolean useMultiCurrency) {
        realmSet$useMultiCurrency(useMultiCurrency);
    }

    public boolean isShowLogoReport() {
        return realmGet$showLogoReport();
    }

    public void setShowLogoReport(boolean showLogoReport) {
        realmSet$showLogoReport(showLogoReport);
    }

    public boolean isEnableMonthlyPerformanceEmail() {
        return realmGet$enableMonthlyPerformanceEmail();
    }

    public void setEnableMonthlyPerformanceEmail(boolean enableMonthlyPerformanceEmail) {
        realmSet$enableMonthlyPerformanceEmail(enableMonthlyPerformanceEmail);
    }

    public boolean isHasPurchaseWithDiscountLines() {
        return realmGet$hasPurchaseWithDiscountLines();
    }

    public void setHasPurchaseWithDiscountLines(boolean hasPurchaseWithDiscountLines) {
        realmSet$hasPurchaseWithDiscountLines(hasPurchaseWithDiscountLines);
    }

    public boolean isHasSaleWithDiscountLines() {
        return realmGet$hasSaleWithDiscountLines();
    }

    public void setHasSaleWithDiscountLines(boolean hasSaleWithDiscountLines) {
        realmSet$hasSaleWithDiscountLines(hasSaleWithDiscountLines);
    }

    public boolean isHasSalesWithShipping() {
        return realmGet$hasSalesWithShipping();
    }

    public void setHasSalesWithShipping(boolean hasSalesWithShipping) {
        realmSet$hasSalesWithShipping(hasSalesWithShipping);
    }

    public boolean isHasPurchaseWithShipping() {
        return realmGet$hasPurchaseWithShipping();
    }

    public void setHasPurchaseWithShipping(boolean hasPurchaseWithShipping) {
        realmSet$hasPurchaseWithShipping(hasPurchaseWithShipping);
    }

    public boolean isHasSalesWithDiscount() {
        return realmGet$hasSalesWithDiscount();
    }

    public void setHasSalesWithDiscount(boolean hasSalesWithDiscount) {
        realmSet$hasSalesWithDiscount(hasSalesWithDiscount);
    }

    /**
     * Pairs with isHasPurchaseWithDiscount, declared earlier in this class.
     */
    public void setHasPurchaseWithDiscount(boolean hasPurchaseWithDiscount) {
        realmSet$hasPurchaseWithDiscount(hasPurchaseWithDiscount);
    }

    public boolean isHasSalesWithDeposit() {
        return realmGet$hasSalesWithDeposit();
    }

    public void setHasSalesWithDeposit(boolean hasSalesWithDeposit) {
        realmSet$hasSalesWithDeposit(hasSalesWithDeposit);
    }

    /**
     * Pairs with isHasPurchaseWithDeposit, declared earlier.
     */
    public void setHasPurchaseWithDeposit(boolean hasPurchaseWithDeposit) {
        realmSet$hasPurchaseWithDeposit(hasPurchaseWithDeposit);
    }

    public boolean isProductImage() {
        return realmGet$productImage();
    }

    public void setProductImage(boolean productImage) {
        realmSet$productImage(productImage);
    }

    public boolean isProductCategory() {
        return realmGet$productCategory();
    }

    public void setProductCategory(boolean productCategory) {
        realmSet$productCategory(productCategory);
    }

    public boolean isShowStock() {
        return realmGet$showStock();
    }

    public void setShowStock(boolean showStock) {
        realmSet$showStock(showStock);
    }

    public boolean isUseProfitMargin() {
        return realmGet$useProfitMargin();
    }

    public void setUseProfitMargin(boolean useProfitMargin) {
        realmSet$useProfitMargin(useProfitMargin);
    }

    /**
     * Reads whether the sales shipping account may be changed, as delivered in
     * salesShippingAccountChangeable.
     */
    public boolean isSalesShippingAccountChangeable() {
        return realmGet$salesShippingAccountChangeable();
    }

    public void setSalesShippingAccountChangeable(boolean salesShippingAccountChangeable) {
        realmSet$salesShippingAccountChangeable(salesShippingAccountChangeable);
    }

    public boolean isPurchasesShippingAccountChangeable() {
        return realmGet$purchasesShippingAccountChangeable();
    }

    public void setPurchasesShippingAccountChangeable(boolean purchasesShippingAccountChangeable) {
        realmSet$purchasesShippingAccountChangeable(purchasesShippingAccountChangeable);
    }

    /**
     * Count stored as taken from totalAccounts in the response.
     */
    public int getTotalAccounts() {
        return realmGet$totalAccounts();
    }

    public void setTotalAccounts(int totalAccounts) {
        realmSet$totalAccounts(totalAccounts);
    }

    /**
     * Returns the linked sale ShippingAccount. updateFromCompanyDetail also uses this getter to
     * fill the account it has just stored.
     */
    public ShippingAccount getSaleShippingAccount() {
        return realmGet$saleShippingAccount();
    }

    public void setSaleShippingAccount(ShippingAccount saleShippingAccount) {
        realmSet$saleShippingAccount(saleShippingAccount);
    }

    public ShippingAccount getPurchaseShippingAccount() {
        return realmGet$purchaseShippingAccount();
    }

    public void setPurchaseShippingAccount(ShippingAccount purchaseShippingAccount) {
        realmSet$purchaseShippingAccount(purchaseShippingAccount);
    }

    /**
     * Backing read for getId. The proxy interface names this accessor after the Java field
     * companyId, while the stored column is "id".
     */
    @Override
    public int realmGet$companyId() {
        return companyId;
    }

    /**
     * Plain-field write for an unmanaged object. The value is the Java companyId, stored under
     * column "id".
     */
    @Override
    public void realmSet$companyId(int value) {
        this.companyId = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * Plain-field write. Both update methods pass a non-null name here, but direct callers may
     * pass null.
     */
    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$industry() {
        return industry;
    }

    @Override
    public void realmSet$industry(String value) {
        this.industry = value;
    }

    @Override
    public String realmGet$companyEmail() {
        return companyEmail;
    }

    @Override
    public void realmSet$companyEmail(String value) {
        this.companyEmail = value;
    }

    @Override
    public String realmGet$currencyFormatView() {
        return currencyFormatView;
    }

    @Override
    public void realmSet$currencyFormatView(String value) {
        this.currencyFormatView = value;
    }

    /**
     * Unmanaged read of the code that setCurrencyCode stores.
     */
    @Override
    public String realmGet$currencyCode() {
        return currencyCode;
    }

    @Override
    public void realmSet$currencyCode(String value) {
        this.currencyCode = value;
    }

    @Override
    public boolean realmGet$discountLinesSale() {
        return discountLinesSale;
    }

    @Override
    public void realmSet$discountLinesSale(boolean value) {
        this.discountLinesSale = value;
    }

    @Override
    public boolean realmGet$discountSale() {
        return discountSale;
    }

    @Override
    public void realmSet$discountSale(boolean value) {
        this.discountSale = value;
    }

    @Override
    public boolean realmGet$depositSale() {
        return depositSale;
    }

    @Override
    public void realmSet$depositSale(boolean value) {
        this.depositSale = value;
    }

    @Override
    public boolean realmGet$discountLinesPurchase() {
        return discountLinesPurchase;
    }

    @Override
    public void realmSet$discountLinesPurchase(boolean value) {
        this.discountLinesPurchase = value;
    }

    @Override
    public boolean realmGet$discountPurchase() {
        return discountPurchase;
    }

    @Override
    public void realmSet$discountPurchase(boolean value) {
        this.discountPurchase = value;
    }

    @Override
    public boolean realmGet$depositPurchase() {
        return depositPurchase;
    }

    @Override
    public void realmSet$depositPurchase(boolean value) {
        this.depositPurchase = value;
    }

    @Override
    public boolean realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(boolean value) {
        this.tag = value;
    }

    @Override
    public boolean realmGet$owner() {
        return owner;
    }

    @Override
    public void realmSet$owner(boolean value) {
        this.owner = value;
    }

    /**
     * Returns the field reference itself, so changes to the returned Tax2 show up through an
     * unmanaged Company2.
     */
    @Override
    public Tax2 realmGet$preferredInvoiceTerm() {
        return preferredInvoiceTerm;
    }

    @Override
    public void realmSet$preferredInvoiceTerm(Tax2 value) {
        this.preferredInvoiceTerm = value;
    }

    @Override
    public Tax2 realmGet$preferredPurchaseTerm() {
        return preferredPurchaseTerm;
    }

    @Override
    public void realmSet$preferredPurchaseTerm(Tax2 value) {
        this.preferredPurchaseTerm = value;
    }

    @Override
    public boolean realmGet$disableSellOnNoProduct() {
        return disableSellOnNoProduct;
    }

    @Override
    public void realmSet$disableSellOnNoProduct(boolean value) {
        this.disableSellOnNoProduct = value;
    }

    @Override
    public String realmGet$defaultInvoiceMessage() {
        return defaultInvoiceMessage;
    }

    @Override
    public void realmSet$defaultInvoiceMessage(String value) {
        this.defaultInvoiceMessage = value;
    }

    @Override
    public String realmGet$defaultPurchaseOrderMessage() {
        return defaultPurchaseOrderMessage;
    }

    @Override
    public void realmSet$defaultPurchaseOrderMessage(String value) {
        this.defaultPurchaseOrderMessage = value;
    }

    /**
     * Each of the sale and purchase shipping-changeable accessors touches only the field named
     * after it.
     */
    @Override
    public boolean realmGet$purchasesShippingAccountChangeable() {
        return purchasesShippingAccountChangeable;
    }

    @Override
    public void realmSet$salesShippingAccountChangeable(boolean value) {
        this.salesShippingAccountChangeable = value;
    }

    @Override
    public boolean realmGet$salesShippingAccountChangeable() {
        return salesShippingAccountChangeable;
    }

    @Override
    public void realmSet$purchasesShippingAccountChangeable(boolean value) {
        this.purchasesShippingAccountChangeable = value;
    }

    @Override
    public int realmGet$totalAccounts() {
        return totalAccounts;
    }

    @Override
    public void realmSet$totalAccounts(int value) {
        this.totalAccounts = value;
    }

    @Override
    public ShippingAccount realmGet$saleShippingAccount() {
        return saleShippingAccount;
    }

    @Override
    public void realmSet$saleShippingAccount(ShippingAccount value) {
        this.saleShippingAccount = value;
    }

    @Override
    public ShippingAccount realmGet$purchaseShippingAccount() {
        return purchaseShippingAccount;
    }

    @Override
    public void realmSet$purchaseShippingAccount(ShippingAccount value) {
        this.purchaseShippingAccount = value;
    }

    @Override
    public BankDetail realmGet$bankDetail() {
        return bankDetail;
    }

    /**
     * Plain reference assignment; no copy of the BankDetail is made for an unmanaged Company2.
     */
    @Override
    public void realmSet$bankDetail(BankDetail value) {
        this.bankDetail = value;
    }

    @Override
    public Item realmGet$language() {
        return language;
    }

    @Override
    public void realmSet$language(Item value) {
        this.language = value;
    }

    @Override
    public Account2 realmGet$currency() {
        return currency;
    }

    @Override
    public void realmSet$currency(Account2 value) {
        this.currency = value;
    }

    /**
     * Returns the billing link field as it is. Nothing is created on read, so it stays null until
     * set.
     */
    @Override
    public BillingDetail realmGet$billingDetails() {
        return billingDetails;
    }

    @Override
    public void realmSet$billingDetails(BillingDetail value) {
        this.billingDetails = value;
    }

    @Override
    public String realmGet$defaultDeliverySlipMessage() {
        return defaultDeliverySlipMessage;
    }

    @Override
    public void realmSet$defaultDeliverySlipMessage(String value) {
        this.defaultDeliverySlipMessage = value;
    }

    @Override
    public String realmGet$logo() {
        return logo;
    }

    @Override
    public void realmSet$logo(String value) {
        this.logo = value;
    }

    @Override
    public String realmGet$shippingAddress() {
        return shippingAddress;
    }

    @Override
    public void realmSet$shippingAddress(String value) {
        this.shippingAddress = value;
    }

    @Override
    public String realmGet$website() {
        return website;
    }

    @Override
    public void realmSet$website(String value) {
        this.website = value;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public String realmGet$companyTaxNumber() {
        return companyTaxNumber;
    }

    @Override
    public void realmSet$companyTaxNumber(String value) {
        this.companyTaxNumber = value;
    }

    @Override
    public String realmGet$fax() {
        return fax;
    }

    @Override
    public void realmSet$fax(String value) {
        this.fax = value;
    }

    @Override
    public boolean realmGet$shippingSale() {
        return shippingSale;
    }

    @Override
    public void realmSet$shippingSale(boolean value) {
        this.shippingSale = value;
    }

    @Override
    public boolean realmGet$hasPurchaseWithDiscount() {
        return hasPurchaseWithDiscount;
    }

    @Override
    public void realmSet$hasPurchaseWithDiscount(boolean value) {
        this.hasPurchaseWithDiscount = value;
    }

    @Override
    public boolean realmGet$hasPurchaseWithDeposit() {
        return hasPurchaseWithDeposit;
    }

    @Override
    public void realmSet$hasPurchaseWithDeposit(boolean value) {
        this.hasPurchaseWithDeposit = value;
    }

    @Override
    public boolean realmGet$shippingPurchase() {
        return shippingPurchase;
    }

    @Override
    public void realmSet$shippingPurchase(boolean value) {
        this.shippingPurchase = value;
    }

    /**
     * Returns the Settings reference held in the field; a managed proxy returns its own stored
     * link instead.
     */
    @Override
    public Settings realmGet$features() {
        return features;
    }

    @Override
    public void realmSet$features(Settings value) {
        this.features = value;
    }

    @Override
    public boolean realmGet$useTaxInclusive() {
        return useTaxInclusive;
    }

    @Override
    public void realmSet$useTaxInclusive(boolean value) {
        this.useTaxInclusive = value;
    }

    @Override
    public boolean realmGet$useMultiCurrency() {
        return useMultiCurrency;
    }

    @Override
    public void realmSet$useMultiCurrency(boolean value) {
        this.useMultiCurrency = value;
    }

    @Override
    public boolean realmGet$showLogoReport() {
        return showLogoReport;
    }

    @Override
    public void realmSet$showLogoReport(boolean value) {
        this.showLogoReport = value;
    }

    @Override
    public boolean realmGet$enableMonthlyPerformanceEmail() {
        return enableMonthlyPerformanceEmail;
    }

    @Override
    public void realmSet$enableMonthlyPerformanceEmail(boolean value) {
        this.enableMonthlyPerformanceEmail = value;
    }

    @Override
    public boolean realmGet$hasPurchaseWithDiscountLines() {
        return hasPurchaseWithDiscountLines;
    }

    @Override
    public void realmSet$hasPurchaseWithDiscountLines(boolean value) {
        this.hasPurchaseWithDiscountLines = value;
    }

    @Override
    public boolean realmGet$hasSaleWithDiscountLines() {
        return hasSaleWithDiscountLines;
    }

    @Override
    public void realmSet$hasSaleWithDiscountLines(boolean value) {
        this.hasSaleWithDiscountLines = value;
    }

    @Override
    public boolean realmGet$hasSalesWithShipping() {
        return hasSalesWithShipping;
    }

    @Override
    public void realmSet$hasSalesWithShipping(boolean value) {
        this.hasSalesWithShipping = value;
    }

    @Override
    public boolean realmGet$hasPurchaseWithShipping() {
        return hasPurchaseWithShipping;
    }

    @Override
    public void realmSet$hasPurchaseWithShipping(boolean value) {
        this.hasPurchaseWithShipping = value;
    }

    @Override
    public boolean realmGet$hasSalesWithDiscount() {
        return hasSalesWithDiscount;
    }

    @Override
    public void realmSet$hasSalesWithDiscount(boolean value) {
        this.hasSalesWithDiscount = value;
    }

    @Override
    public boolean realmGet$hasSalesWithDeposit() {
        return hasSalesWithDeposit;
    }

    @Override
    public void realmSet$hasSalesWithDeposit(boolean value) {
        this.hasSalesWithDeposit = value;
    }

    /**
     * Unmanaged read of the product image flag copied from productImage in the detail response.
     */
    @Override
    public boolean realmGet$productImage() {
        return productImage;
    }

    @Override
    public void realmSet$productImage(boolean value) {
        this.productImage = value;
    }

    @Override
    public boolean realmGet$productCategory() {
        return productCategory;
    }

    @Override
    public void realmSet$productCategory(boolean value) {
        this.productCategory = value;
    }

    @Override
    public boolean realmGet$showStock() {
        return showStock;
    }

    @Override
    public void realmSet$showStock(boolean value) {
        this.showStock = value;
    }

    /**
     * Unmanaged read of the profit-margin flag; a managed proxy returns the stored value instead.
     */
    @Override
    public boolean realmGet$useProfitMargin() {
        return useProfitMargin;
    }

    @Override
    public void realmSet$useProfitMargin(boolean value) {
        this.useProfitMargin = value;
    }

}
