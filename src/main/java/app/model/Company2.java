package app.model;

import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.u1_2;

// class kelas untuk menyimpan info informasi perusahaan
public class Company2 extends RealmObject implements u1_2 {
    /**
     * Fields hold data only while the object is unmanaged. On an instance that is a Realm proxy,
     * go through the getters and setters, which call the interface accessors that a proxy subclass
     * overrides.
     */
    @PrimaryKey
    @RealmField("id")
    public int companyId;  // id perusahaan
    public String name;    // nama perusahaan
    public String industry;    // jenis industri perusahaan
    public String companyEmail;    // email perusahaan
    public String currencyCode;    // kode dari mata uang yang digunakan perusahaan
    public String currencyFormatView;  // format tampilan mata uang yang digunakan perusahaan
    // apakah menerapkan diskon saat penjualan atau tidak
    public boolean discountLinesSale;
    public boolean discountSale;
    public boolean depositSale;
    // apakah menerapkan diskon saat pembelian atau tidak
    public boolean discountLinesPurchase;
    public boolean discountPurchase;
    public boolean depositPurchase;
    public boolean tag;
    public boolean owner;
    // preferensi termin penjualan dan pembelian
    public Tax2 preferredInvoiceTerm;
    public Tax2 preferredPurchaseTerm;
    public boolean disableSellOnNoProduct; // jual dengan atau tanpa / menggunakan produk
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
    public ShippingAccount purchaseShippingAccount;
    public BankDetail bankDetail;
    /**
     * Holds the language as an Item whose slot names differ from the response fields.
     * updateFromCompanyDetail shows which slot each value goes into.
     */
    public Item language;
    public Account2 currency;
    public String website;
    public String address;
    public String companyTaxNumber;
    public String phone;
    public BillingDetail billingDetails;
    public String defaultDeliverySlipMessage;
    public String logo;
    public String shippingAddress;
    // apakah perusahaan menggunakan pengiriman pada penjualan dan pembelian
    public boolean shippingSale;
    public boolean shippingPurchase;
    // nomor fax perusahaan
    public String fax;
    /**
     * Feature toggles are stored in a Settings object under slot names that differ from the
     * response flags. updateFromCompanyDetail holds the full mapping.
     */
    public Settings features;
    public boolean useTaxInclusive;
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
    public boolean useProfitMargin;

    /**
     * A proxy instance needs its Realm context injected before any accessor runs. A plain new
     * instance is not a proxy, so it skips this and stays an unmanaged holder of its own fields.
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
        // Only id and name are written; every other field keeps its previous value. companies must
        // be non-null.
        int companyId = companies.id;
        String companyName;
        // A null name is stored as an empty string, so getName does not return null after this
        // call.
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
        // Only companyBankDetail is null-checked. The term objects, companyCurrency, both shipping
        // accounts, language, companyBillingDetails and feature are dereferenced directly, so a
        // response missing any of them throws NullPointerException. For some of them this happens
        // after earlier setters have already run. On a managed instance this method must run
        // inside a Realm write transaction.
        int companyId = response.company.id;
        String companyName;
        // Only the name and the two default messages become empty strings when null. Every other
        // string below, such as phone, fax, logo and website, is stored as received and may be
        // null.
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

        // The response id goes into writePosition, name into writeLabel and longetivity into
        // writeCount. Readers of a term must use these same slots. Each call builds fresh term
        // objects instead of editing the existing ones.
        Tax2 preferredInvoiceTerm = new Tax2();
        preferredInvoiceTerm.writePosition(response.company.preferredInvoiceTerm.id);
        preferredInvoiceTerm.writeLabel(response.company.preferredInvoiceTerm.name);
        preferredInvoiceTerm.writeCount(response.company.preferredInvoiceTerm.longetivity);

        Tax2 preferredPurchaseTerm = new Tax2();
        preferredPurchaseTerm.writePosition(response.company.preferredPurchaseTerm.id);
        preferredPurchaseTerm.writeLabel(response.company.preferredPurchaseTerm.name);
        preferredPurchaseTerm.writeCount(response.company.preferredPurchaseTerm.longetivity);

        setId(companyId);   // id perusahan
        setName(companyName);   // name perusahaan
        setDefaultInvoiceMessage(defaultInvoiceMessage);   // pesan default invoice
        setDefaultPurchaseOrderMessage(defaultPurchase);    // pesan default pembelian
        setDisableSellOnNoProduct(response.company.disableSellOnNoProduct); // disable sell on no product
        setCurrencyFormatView(response.company.currencyFormatView);
        setCompanyEmail(response.company.companyEmail);
        // This code and the one written into the currency object further down both come from
        // companyCurrency.code, so the two stay equal after this method.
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
        setProductImage(response.company.productImage);
        setProductCategory(response.company.productCategory);
        setShowStock(response.company.showStock);
        setUseProfitMargin(response.company.useProfitMargin);
        setHasPurchaseWithDiscountLines(response.company.hasPurchaseWithDiscountLines);
        setHasSaleWithDiscountLines(response.company.hasSaleWithDiscountLines);
        setHasSalesWithShipping(response.company.hasSalesWithShipping);
        setHasPurchaseWithShipping(response.company.hasPurchaseWithShipping);
        setHasSalesWithDiscount(response.company.hasSalesWithDiscount);
        setHasPurchaseWithDiscount(response.company.hasPurchaseWithDiscount);
        setHasSalesWithDeposit(response.company.hasSalesWithDeposit);
        setHasPurchaseWithDeposit(response.company.hasPurchaseWithDeposit);
        // The response names this flag isOwner; here it is stored as owner.
        setOwner(response.company.isOwner);
        setSalesShippingAccountChangeable(response.company.salesShippingAccountChangeable);
        setPurchasesShippingAccountChangeable(response.company.purchasesShippingAccountChangeable);
        setTotalAccounts(response.company.totalAccounts);

        // The link is set first and then filled through the getter, not through the new local
        // object. That way, on a managed instance, the values land in whatever object the getter
        // returns after assignment. Each call replaces any earlier shipping account with a new
        // one.
        setSaleShippingAccount(new ShippingAccount());
        getSaleShippingAccount().setId(response.company.saleShippingAccount.id);
        getSaleShippingAccount().setName(response.company.saleShippingAccount.name);
        getSaleShippingAccount().setNumber(response.company.saleShippingAccount.number);
        setSaleShippingAccount(getSaleShippingAccount());

        setPurchaseShippingAccount(new ShippingAccount());
        getPurchaseShippingAccount().setId(response.company.purchaseShippingAccount.id);
        getPurchaseShippingAccount().setName(response.company.purchaseShippingAccount.name);
        getPurchaseShippingAccount().setNumber(response.company.purchaseShippingAccount.number);
        setPurchaseShippingAccount(getPurchaseShippingAccount());

        // A BankDetail is always attached, even when the response carries none. In that case it
        // keeps Java defaults: id 0 and null for every string.
        setBankDetail(new BankDetail());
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

        // The response id goes into writeCount and name into writeLabel.
        setLanguage(new Item());
        getLanguage().writeCount(response.company.language.id);
        getLanguage().writeLabel(response.company.language.name);
        setLanguage(getLanguage());

        // id goes into writeSortOrder, code into writeCode, country into writeTitle,
        // currencyInWords into writeLabel, delimiter into writeName and separator into
        // writeDescription.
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
        // companyExpired is read from the company itself, not from companyBillingDetails.
        getBillingDetails().setCompanyExpired(response.company.companyExpired);
        setBillingDetails(getBillingDetails());

        // writeSortOrder receives the company id, the same value stored by setId. The flags map as
        // follows: usePO to writeEnabled, warehouse to writeVisible, quote to writeLocked,
        // printReceipt to writeArchived, draftCashTransaction to writeSynced, enableOverpayment to
        // writePinned, useScreenSharing to writeHidden, useNewBankRecon to writeRequired,
        // toggleCustomRoleFeature to writeDeleted and toggleUserAccessFeature to writeActive.
        setFeatures(new Settings());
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
        // This is set last, so a failure in any earlier step leaves it at its previous value.
        setUseTaxInclusive(response.company.useTaxInclusive);
    }

    /**
     * Public getters and setters go through the interface accessors instead of the fields, so a
     * proxy subclass that overrides those accessors serves the stored data.
     */
    public int getId() {
        return a();
    }

    /**
     * This writes the companyId field; the class has no field named id.
     */
    public void setId(int id) {
        b(id);
    }

    public String getName() {
        return d();
    }

    public void setName(String name) {
        c(name);
    }

    public String getIndustry() {
        return m0();
    }

    public void setIndustry(String industry) {
        B3(industry);
    }

    /**
     * Returns the same stored industry string as getIndustry, with no conversion.
     */
    public String getIndustryText() {
        return m0();
    }

    public String getCompanyEmail() {
        return i();
    }

    public void setCompanyEmail(String companyEmail) {
        n(companyEmail);
    }

    public void setCurrencyCode(String currencyCode) {
        j0(currencyCode);
    }

    public String getCurrencyFormatView() {
        return H4();
    }

    public void setCurrencyFormatView(String currencyFormatView) {
        f0(currencyFormatView);
    }

    public boolean isDiscountLinesSale() {
        return J3();
    }

    public void setDiscountLinesSale(boolean discountLinesSale) {
        i4(discountLinesSale);
    }

    public boolean isDiscountSale() {
        return F1();
    }

    public void setDiscountSale(boolean discountSale) {
        h4(discountSale);
    }

    public boolean isDepositSale() {
        return r1();
    }

    public void setDepositSale(boolean depositSale) {
        q1(depositSale);
    }

    public boolean isDiscountLinesPurchase() {
        return w2();
    }

    public void setDiscountLinesPurchase(boolean discountLinesPurchase) {
        E1(discountLinesPurchase);
    }

    public boolean isDiscountPurchase() {
        return O();
    }

    public void setDiscountPurchase(boolean discountPurchase) {
        G(discountPurchase);
    }

    public boolean isDepositPurchase() {
        return K1();
    }

    public void setDepositPurchase(boolean depositPurchase) {
        I3(depositPurchase);
    }

    public boolean isTag() {
        return L();
    }

    public void setTag(boolean tag) {
        k0(tag);
    }

    public boolean isOwner() {
        return a1();
    }

    public void setOwner(boolean owner) {
        s1(owner);
    }

    /**
     * Null until updateFromCompanyDetail has run; updateFromCompany does not set it.
     */
    public Tax2 getPreferredInvoiceTerm() {
        return a4();
    }

    public void setPreferredInvoiceTerm(Tax2 preferredInvoiceTerm) {
        F4(preferredInvoiceTerm);
    }

    public Tax2 getPreferredPurchaseTerm() {
        return t2();
    }

    public void setPreferredPurchaseTerm(Tax2 preferredPurchaseTerm) {
        y(preferredPurchaseTerm);
    }

    public boolean isDisableSellOnNoProduct() {
        return S();
    }

    public void setDisableSellOnNoProduct(boolean disableSellOnNoProduct) {
        x2(disableSellOnNoProduct);
    }

    public String getDefaultInvoiceMessage() {
        return e3();
    }

    public void setDefaultInvoiceMessage(String defaultInvoiceMessage) {
        W2(defaultInvoiceMessage);
    }

    public String getDefaultPurchaseOrderMessage() {
        return u2();
    }

    public void setDefaultPurchaseOrderMessage(String defaultPurchaseOrderMessage) {
        Z0(defaultPurchaseOrderMessage);
    }

    public String getPhone() {
        return R1();
    }

    public void setPhone(String phone) {
        U0(phone);
    }

    public String getAddress() {
        return A3();
    }

    public void setAddress(String address) {
        I(address);
    }

    public String getShippingAddress() {
        return R3();
    }

    public void setShippingAddress(String shippingAddress) {
        q4(shippingAddress);
    }

    public String getWebsite() {
        return z0();
    }

    public void setWebsite(String website) {
        z3(website);
    }

    public String getFax() {
        return K0();
    }

    public void setFax(String fax) {
        u4(fax);
    }

    public String getCompanyTaxNumber() {
        return b1();
    }

    public void setCompanyTaxNumber(String companyTaxNumber) {
        n3(companyTaxNumber);
    }

    public String getLogo() {
        return G4();
    }

    public void setLogo(String logo) {
        H(logo);
    }

    /**
     * Null until updateFromCompanyDetail has run. After that it is non-null but may hold only
     * default values.
     */
    public BankDetail getBankDetail() {
        return h1();
    }

    public void setBankDetail(BankDetail bankDetail) {
        Y0(bankDetail);
    }

    public Item getLanguage() {
        return e2();
    }

    public void setLanguage(Item language) {
        E2(language);
    }

    public Account2 getCurrency() {
        return r0();
    }

    public void setCurrency(Account2 currency) {
        G1(currency);
    }

    public BillingDetail getBillingDetails() {
        return P();
    }

    public void setBillingDetails(BillingDetail billingDetails) {
        p0(billingDetails);
    }

    public String getDefaultDeliverySlipMessage() {
        return n0();
    }

    public void setDefaultDeliverySlipMessage(String defaultDeliverySlipMessage) {
        G2(defaultDeliverySlipMessage);
    }

    public boolean isShippingSale() {
        return o1();
    }

    public void setShippingSale(boolean shippingSale) {
        g4(shippingSale);
    }

    public boolean isHasPurchaseWithDiscount() {
        return a0();
    }

    public boolean isHasPurchaseWithDeposit() {
        return D3();
    }

    public boolean isShippingPurchase() {
        return m3();
    }

    public void setShippingPurchase(boolean shippingPurchase) {
        A0(shippingPurchase);
    }

    public Settings getFeatures() {
        return V1();
    }
    public void setFeatures(Settings features) {
        g2(features);
    }

    public boolean isUseTaxInclusive() {
        return V0();
    }

    public void setUseTaxInclusive(boolean useTaxInclusive) {
        f4(useTaxInclusive);
    }

    public boolean isUseMultiCurrency() {
        return D1();
    }

    public void setUseMultiCurrency(boolean useMultiCurrency) {
        x4(useMultiCurrency);
    }

    public boolean isShowLogoReport() {
        return G0();
    }

    public void setShowLogoReport(boolean showLogoReport) {
        F0(showLogoReport);
    }

    public boolean isEnableMonthlyPerformanceEmail() {
        return j2();
    }

    public void setEnableMonthlyPerformanceEmail(boolean enableMonthlyPerformanceEmail) {
        N2(enableMonthlyPerformanceEmail);
    }

    public boolean isHasPurchaseWithDiscountLines() {
        return v1();
    }

    public void setHasPurchaseWithDiscountLines(boolean hasPurchaseWithDiscountLines) {
        D4(hasPurchaseWithDiscountLines);
    }

    public boolean isHasSaleWithDiscountLines() {
        return H1();
    }

    public void setHasSaleWithDiscountLines(boolean hasSaleWithDiscountLines) {
        u(hasSaleWithDiscountLines);
    }

    public boolean isHasSalesWithShipping() {
        return d2();
    }

    public void setHasSalesWithShipping(boolean hasSalesWithShipping) {
        x(hasSalesWithShipping);
    }

    public boolean isHasPurchaseWithShipping() {
        return P3();
    }

    public void setHasPurchaseWithShipping(boolean hasPurchaseWithShipping) {
        A(hasPurchaseWithShipping);
    }

    public boolean isHasSalesWithDiscount() {
        return D();
    }

    public void setHasSalesWithDiscount(boolean hasSalesWithDiscount) {
        B4(hasSalesWithDiscount);
    }

    public void setHasPurchaseWithDiscount(boolean hasPurchaseWithDiscount) {
        c2(hasPurchaseWithDiscount);
    }

    public boolean isHasSalesWithDeposit() {
        return O0();
    }

    public void setHasSalesWithDeposit(boolean hasSalesWithDeposit) {
        y4(hasSalesWithDeposit);
    }

    public void setHasPurchaseWithDeposit(boolean hasPurchaseWithDeposit) {
        w4(hasPurchaseWithDeposit);
    }

    public boolean isProductImage() {
        return W();
    }

    public void setProductImage(boolean productImage) {
        h0(productImage);
    }

    public boolean isProductCategory() {
        return M0();
    }

    public void setProductCategory(boolean productCategory) {
        S2(productCategory);
    }

    public boolean isShowStock() {
        return q0();
    }

    public void setShowStock(boolean showStock) {
        b0(showStock);
    }

    public boolean isUseProfitMargin() {
        return C1();
    }

    public void setUseProfitMargin(boolean useProfitMargin) {
        j4(useProfitMargin);
    }

    public boolean isSalesShippingAccountChangeable() {
        return d4();
    }

    public void setSalesShippingAccountChangeable(boolean salesShippingAccountChangeable) {
        T(salesShippingAccountChangeable);
    }

    public boolean isPurchasesShippingAccountChangeable() {
        return S3();
    }

    public void setPurchasesShippingAccountChangeable(boolean purchasesShippingAccountChangeable) {
        e0(purchasesShippingAccountChangeable);
    }

    /**
     * Zero until set, since this is an int field with no initializer.
     */
    public int getTotalAccounts() {
        return L3();
    }

    public void setTotalAccounts(int totalAccounts) {
        o4(totalAccounts);
    }

    public ShippingAccount getSaleShippingAccount() {
        return F();
    }

    public void setSaleShippingAccount(ShippingAccount saleShippingAccount) {
        s0(saleShippingAccount);
    }

    public ShippingAccount getPurchaseShippingAccount() {
        return A4();
    }

    public void setPurchaseShippingAccount(ShippingAccount purchaseShippingAccount) {
        Y2(purchaseShippingAccount);
    }

    /**
     * Each accessor below reads or writes exactly one field. Parameter names only mirror the field
     * they set.
     */
    @Override
    public int a() {
        return companyId;
    }

    @Override
    public void b(int realmGet$id) {
        this.companyId = realmGet$id;
    }

    @Override
    public String d() {
        return name;
    }

    @Override
    public void c(String realmGet$name) {
        this.name = realmGet$name;
    }

    @Override
    public String m0() {
        return industry;
    }

    @Override
    public void B3(String realmGet$industry) {
        this.industry = realmGet$industry;
    }

    @Override
    public String i() {
        return companyEmail;
    }

    @Override
    public void n(String realmGet$companyEmail) {
        this.companyEmail = realmGet$companyEmail;
    }

    @Override
    public String H4() {
        return currencyFormatView;
    }

    @Override
    public void f0(String realmGet$currencyFormatView) {
        this.currencyFormatView = realmGet$currencyFormatView;
    }

    @Override
    public String r2() {
        return currencyCode;
    }

    @Override
    public void j0(String realmGet$currencyCode) {
        this.currencyCode = realmGet$currencyCode;
    }

    @Override
    public boolean J3() {
        return discountLinesSale;
    }

    @Override
    public void i4(boolean realmGet$discountLinesSale) {
        this.discountLinesSale = realmGet$discountLinesSale;
    }

    @Override
    public boolean F1() {
        return discountSale;
    }

    @Override
    public void h4(boolean realmGet$discountSale) {
        this.discountSale = realmGet$discountSale;
    }

    @Override
    public boolean r1() {
        return depositSale;
    }

    @Override
    public void q1(boolean realmGet$depositSale) {
        this.depositSale = realmGet$depositSale;
    }

    @Override
    public boolean w2() {
        return discountLinesPurchase;
    }

    @Override
    public void E1(boolean realmGet$discountLinesPurchase) {
        this.discountLinesPurchase = realmGet$discountLinesPurchase;
    }

    @Override
    public boolean O() {
        return discountPurchase;
    }

    @Override
    public void G(boolean realmGet$discountPurchase) {
        this.discountPurchase = realmGet$discountPurchase;
    }

    @Override
    public boolean K1() {
        return depositPurchase;
    }

    @Override
    public void I3(boolean realmGet$depositPurchase) {
        this.depositPurchase = realmGet$depositPurchase;
    }

    @Override
    public boolean L() {
        return tag;
    }

    @Override
    public void k0(boolean realmGet$tag) {
        this.tag = realmGet$tag;
    }

    @Override
    public boolean a1() {
        return owner;
    }

    @Override
    public void s1(boolean realmGet$owner) {
        this.owner = realmGet$owner;
    }

    @Override
    public Tax2 a4() {
        return preferredInvoiceTerm;
    }

    @Override
    public void F4(Tax2 realmGet$preferredInvoiceTerm) {
        this.preferredInvoiceTerm = realmGet$preferredInvoiceTerm;
    }

    @Override
    public Tax2 t2() {
        return preferredPurchaseTerm;
    }

    @Override
    public void y(Tax2 realmGet$preferredPurchaseTerm) {
        this.preferredPurchaseTerm = realmGet$preferredPurchaseTerm;
    }

    @Override
    public boolean S() {
        return disableSellOnNoProduct;
    }

    @Override
    public void x2(boolean realmGet$disableSellOnNoProduct) {
        this.disableSellOnNoProduct = realmGet$disableSellOnNoProduct;
    }

    @Override
    public String e3() {
        return defaultInvoiceMessage;
    }

    @Override
    public void W2(String realmGet$defaultInvoiceMessage) {
        this.defaultInvoiceMessage = realmGet$defaultInvoiceMessage;
    }

    @Override
    public String u2() {
        return defaultPurchaseOrderMessage;
    }

    /**
     * The parameter is named defaultPurchase, but it writes defaultPurchaseOrderMessage.
     */
    @Override
    public void Z0(String realmGet$defaultPurchase) {
        this.defaultPurchaseOrderMessage = realmGet$defaultPurchase;
    }

    /**
     * These accessors are not grouped by field. S3 reads and e0 writes
     * purchasesShippingAccountChangeable, while d4 reads and T writes
     * salesShippingAccountChangeable.
     */
    @Override
    public boolean S3() {
        return purchasesShippingAccountChangeable;
    }

    @Override
    public void T(boolean realmGet$salesShippingAccountChangeable) {
        this.salesShippingAccountChangeable = realmGet$salesShippingAccountChangeable;
    }

    @Override
    public boolean d4() {
        return salesShippingAccountChangeable;
    }

    @Override
    public void e0(boolean realmGet$purchasesShippingAccountChangeable) {
        this.purchasesShippingAccountChangeable = realmGet$purchasesShippingAccountChangeable;
    }

    @Override
    public int L3() {
        return totalAccounts;
    }

    @Override
    public void o4(int realmGet$totalAccounts) {
        this.totalAccounts = realmGet$totalAccounts;
    }

    @Override
    public ShippingAccount F() {
        return saleShippingAccount;
    }

    @Override
    public void s0(ShippingAccount realmGet$saleShippingAccount) {
        this.saleShippingAccount = realmGet$saleShippingAccount;
    }

    @Override
    public ShippingAccount A4() {
        return purchaseShippingAccount;
    }

    @Override
    public void Y2(ShippingAccount realmGet$purchaseShippingAccount) {
        this.purchaseShippingAccount = realmGet$purchaseShippingAccount;
    }

    @Override
    public BankDetail h1() {
        return bankDetail;
    }

    @Override
    public void Y0(BankDetail realmGet$bankDetail) {
        this.bankDetail = realmGet$bankDetail;
    }

    @Override
    public Item e2() {
        return language;
    }

    @Override
    public void E2(Item realmGet$language) {
        this.language = realmGet$language;
    }

    @Override
    public Account2 r0() {
        return currency;
    }

    @Override
    public void G1(Account2 realmGet$currency) {
        this.currency = realmGet$currency;
    }

    @Override
    public BillingDetail P() {
        return billingDetails;
    }

    @Override
    public void p0(BillingDetail realmGet$billingDetails) {
        this.billingDetails = realmGet$billingDetails;
    }

    @Override
    public String n0() {
        return defaultDeliverySlipMessage;
    }

    @Override
    public void G2(String realmGet$defaultDeliverySlipMessage) {
        this.defaultDeliverySlipMessage = realmGet$defaultDeliverySlipMessage;
    }

    @Override
    public String G4() {
        return logo;
    }

    @Override
    public void H(String realmGet$logo) {
        this.logo = realmGet$logo;
    }

    @Override
    public String R3() {
        return shippingAddress;
    }

    @Override
    public void q4(String realmGet$shippingAddress) {
        this.shippingAddress = realmGet$shippingAddress;
    }

    @Override
    public String z0() {
        return website;
    }

    @Override
    public void z3(String realmGet$website) {
        this.website = realmGet$website;
    }

    @Override
    public String R1() {
        return phone;
    }

    @Override
    public void U0(String realmGet$phone) {
        this.phone = realmGet$phone;
    }

    @Override
    public String A3() {
        return address;
    }

    @Override
    public void I(String realmGet$address) {
        this.address = realmGet$address;
    }

    @Override
    public String b1() {
        return companyTaxNumber;
    }

    @Override
    public void n3(String realmGet$companyTaxNumber) {
        this.companyTaxNumber = realmGet$companyTaxNumber;
    }

    @Override
    public String K0() {
        return fax;
    }

    @Override
    public void u4(String realmGet$fax) {
        this.fax = realmGet$fax;
    }

    @Override
    public boolean o1() {
        return shippingSale;
    }

    @Override
    public void g4(boolean realmGet$shippingSale) {
        this.shippingSale = realmGet$shippingSale;
    }

    @Override
    public boolean a0() {
        return hasPurchaseWithDiscount;
    }

    @Override
    public void c2(boolean realmGet$hasPurchaseWithDiscount) {
        this.hasPurchaseWithDiscount = realmGet$hasPurchaseWithDiscount;
    }

    @Override
    public boolean D3() {
        return hasPurchaseWithDeposit;
    }

    @Override
    public void w4(boolean realmGet$hasPurchaseWithDeposit) {
        this.hasPurchaseWithDeposit = realmGet$hasPurchaseWithDeposit;
    }

    @Override
    public boolean m3() {
        return shippingPurchase;
    }

    @Override
    public void A0(boolean realmGet$shippingPurchase) {
        this.shippingPurchase = realmGet$shippingPurchase;
    }

    @Override
    public Settings V1() {
        return features;
    }

    @Override
    public void g2(Settings realmGet$features) {
        this.features = realmGet$features;
    }

    @Override
    public boolean V0() {
        return useTaxInclusive;
    }

    @Override
    public void f4(boolean realmGet$useTaxInclusive) {
        this.useTaxInclusive = realmGet$useTaxInclusive;
    }

    @Override
    public boolean D1() {
        return useMultiCurrency;
    }

    @Override
    public void x4(boolean realmGet$useMultiCurrency) {
        this.useMultiCurrency = realmGet$useMultiCurrency;
    }

    @Override
    public boolean G0() {
        return showLogoReport;
    }

    @Override
    public void F0(boolean realmGet$showLogoReport) {
        this.showLogoReport = realmGet$showLogoReport;
    }

    @Override
    public boolean j2() {
        return enableMonthlyPerformanceEmail;
    }

    @Override
    public void N2(boolean realmGet$enableMonthlyPerformanceEmail) {
        this.enableMonthlyPerformanceEmail = realmGet$enableMonthlyPerformanceEmail;
    }

    @Override
    public boolean v1() {
        return hasPurchaseWithDiscountLines;
    }

    @Override
    public void D4(boolean realmGet$hasPurchaseWithDiscountLines) {
        this.hasPurchaseWithDiscountLines = realmGet$hasPurchaseWithDiscountLines;
    }

    @Override
    public boolean H1() {
        return hasSaleWithDiscountLines;
    }

    @Override
    public void u(boolean realmGet$hasSaleWithDiscountLines) {
        this.hasSaleWithDiscountLines = realmGet$hasSaleWithDiscountLines;
    }

    @Override
    public boolean d2() {
        return hasSalesWithShipping;
    }

    @Override
    public void x(boolean realmGet$hasSalesWithShipping) {
        this.hasSalesWithShipping = realmGet$hasSalesWithShipping;
    }

    @Override
    public boolean P3() {
        return hasPurchaseWithShipping;
    }

    @Override
    public void A(boolean realmGet$hasPurchaseWithShipping) {
        this.hasPurchaseWithShipping = realmGet$hasPurchaseWithShipping;
    }

    @Override
    public boolean D() {
        return hasSalesWithDiscount;
    }

    @Override
    public void B4(boolean realmGet$hasSalesWithDiscount) {
        this.hasSalesWithDiscount = realmGet$hasSalesWithDiscount;
    }

    @Override
    public boolean O0() {
        return hasSalesWithDeposit;
    }

    @Override
    public void y4(boolean realmGet$hasSalesWithDeposit) {
        this.hasSalesWithDeposit = realmGet$hasSalesWithDeposit;
    }

    @Override
    public boolean W() {
        return productImage;
    }

    @Override
    public void h0(boolean realmGet$productImage) {
        this.productImage = realmGet$productImage;
    }

    @Override
    public boolean M0() {
        return productCategory;
    }

    @Override
    public void S2(boolean realmGet$productCategory) {
        this.productCategory = realmGet$productCategory;
    }

    @Override
    public boolean q0() {
        return showStock;
    }

    @Override
    public void b0(boolean realmGet$showStock) {
        this.showStock = realmGet$showStock;
    }

    @Override
    public boolean C1() {
        return useProfitMargin;
    }

    @Override
    public void j4(boolean realmGet$useProfitMargin) {
        this.useProfitMargin = realmGet$useProfitMargin;
    }

}
