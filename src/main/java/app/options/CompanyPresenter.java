/*
 * Drives the company options screen: it turns stored or fetched company data into an
 * OptionsCompany, forwards navigation and status events to an attached OptionsView, and runs a
 * two-step company load. loadCompanyDetail sends a switch-company request through loginTask. The
 * LoginResponse goes to handleLogin, which stores the checksum and user and then fetches the
 * company detail through companyDetailTask; showCompanyDetail passes that result to the view. The
 * view, the current UserSession and the injected services are shared fields, and most view calls
 * first check that a view is attached.
 */
package app.options;

import android.content.Context;
import android.widget.TextView;

import com.onesignal.OneSignal;

import de.hdodenhof.circleimageview.CircleImageView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.CompanyBankDetail;
import id.jurnal.mobile.internal.data.local.pojo.CompanyBillingDetails;
import id.jurnal.mobile.internal.data.local.pojo.CompanyCurrency;
import id.jurnal.mobile.internal.data.local.pojo.Feature;
import id.jurnal.mobile.internal.data.local.pojo.Language;
import id.jurnal.mobile.internal.data.local.pojo.OptionsCompany;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;
import id.jurnal.mobile.views.home.HomeActivity;

import app.model.Account2;
import app.model.BankDetail;
import app.model.BillingDetail;
import app.model.Company2;
import app.model.Item;
import app.model.Settings;
import app.model.ShippingAccount;
import app.model.Tax2;
import app.model.UserSession;

import app.core.AppPrefs;
import app.core.ImageLoader;
import app.core.LoginResponseMapper;
import app.core.Permissions;

import app.restriction.ApiService;

import core.LocalDataStore;

import presenter.RequestHandler;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Observable;

public class CompanyPresenter {


    /**
     * Set by CompanyPresenterInjector, like the other three services; nothing in this class
     * assigns them, so they stay null until injected.
     */
    public LoginResponseMapper loginResponseMapper;
    /**
     * Serves both network calls: switchCompany in fetchCompanyDetail and getCompanyDetail after
     * login.
     */
    public ApiService companyRepository;


    /**
     * Null until setCurrentCompany. While it is null, buildCompanyOptions returns an empty
     * OptionsCompany and loadCompanyDetail and showCompanyName do nothing.
     */
    public UserSession currentCompany;
    /**
     * Null before attachView and after detachView; callbacks read it through getView, so a
     * response that arrives after detach reaches no view.
     */
    public OptionsView companyView;
    public LocalDataStore localDataStore;
    public ImageLoader imageLoader;
    /**
     * Built in attachView; runs the detail request that handleLogin starts.
     */
    public RequestHandler<CompanyDetailResponse> companyDetailTask;
    /**
     * Built in attachView; runs the switch-company request that loadCompanyDetail starts, and its
     * success starts companyDetailTask.
     */
    public RequestHandler<LoginResponse> loginTask;



    /**
     * Must run before detachView, loadCompanyDetail or handleLogin, since those use the two
     * handlers built here. RequestHandler receives its callbacks by position (start, then end).
     * companyDetailTask shows the progress as it starts and hides it as it ends, after an error
     * too, while loginTask puts hideLoading first and the no-op second.
     */
    public void attachView(OptionsView view) {
        companyView = view;
        companyDetailTask = new RequestHandler<>(
                loadingStartCallback(),
                loadingEndCallback(),
                errorCallback(),
                companyDetailCallback()
        );

        loginTask = new RequestHandler<>(
                loadingEndCallback(),
                () -> noOpLogin(),
                errorCallback(),
                loginCallback()
        );

    }

    /**
     * Throws NullPointerException if attachView never ran, because both handlers are dereferenced.
     * Clearing companyView afterwards turns any callback that still fires into a no-op through the
     * getView checks.
     */
    public void detachView() {
        companyDetailTask.dispose();
        loginTask.dispose();

        companyView = null;
    }


    public OptionsView getView() {
        return companyView;
    }

    /**
     * Both checks go to Permissions with the local store, so their result depends on what the
     * store holds, for example after loadCompanyAfterLogin maps a new user into it.
     */
    public boolean hasPrimaryAccount() {
        return Permissions.isAdminUser(localDataStore);
    }

    public boolean hasSecondaryAccount() {
        return Permissions.canManageSalesAndPurchases(localDataStore);
    }



    /**
     * Each show...View method below forwards one event to the attached view and does nothing when
     * no view is attached.
     */
    public void showDetailsView() {
        if (getView() != null) getView().onDiscardChanges();
    }

    public void showBillingView() {
        if (getView() != null) getView().onSaveStarted();
    }

    public void showFeatureView() {
        if (getView() != null) getView().onValidationPassed();
    }

    public void showCurrencyView() {
        if (getView() != null) getView().onRetryLoad();
    }

    public void showLanguageView() {
        if (getView() != null) getView().onAccountLoaded();
    }

    public void showTermView() {
        if (getView() != null) getView().onShippingLoaded();
    }

    public void showAccountView() {
        if (getView() != null) getView().onSaveSucceeded();
    }

    public void showTaxView() {
        if (getView() != null) getView().onCurrencyLoaded();
    }

    public void showBankView() {
        if (getView() != null) getView().onSettingsLoaded();
    }

    public void showSettingsView() {
        if (getView() != null) getView().onTaxLoaded();
    }

    /**
     * The view is told first, then every local table is cleared and the preferences are reset,
     * then the manage_id tag is sent, and only then is the view finished. The cast requires the
     * attached view to be a HomeActivity; any other OptionsView type throws ClassCastException.
     */
    public void openHome() {
        if (getView() != null) getView().onError();
        localDataStore.clearAllTables();
        AppPrefs.reset((HomeActivity) companyView);

        saveManageId();

        if (getView() != null) getView().onFinish();
    }

    /**
     * Sets the OneSignal tag manage_id to "0"; openHome calls it after wiping local data.
     */
    public final void saveManageId() {
        OneSignal.sendTag("manage_id", "0");
    }

    /**
     * Both loads target the same controlView. The first gets a null URL and the circle background
     * drawable; the second gets imageUrl with the default company icon, so it is the load started
     * last.
     */
    public void loadCompanyLogo(Context context, CircleImageView controlView, String imageUrl) {
        imageLoader.loadCircleImageDefault(context, null, R.drawable.circle_profile_photo_background, controlView);
        imageLoader.loadCircleImage(context, imageUrl, R.mipmap.ic_default_company, controlView);
    }


    /**
     * Reads the company from the local store, not the network; with no current company it returns
     * a default OptionsCompany.
     */
    public OptionsCompany buildCompanyOptions() {

        if (getCurrentCompany() != null) {

            int companyId = getCurrentCompany().getCompanyId();

            // companyDetail is used without a null check, so the store must hold a detail for
            // companyId; a null result throws NullPointerException on the next line.
            Company2 companyDetail = localDataStore.getCompanyDetail(companyId);

            // Each nested object starts empty and is filled only when its stored part exists, so
            // OptionsCompany always gets non-null term, account, bank, language, currency, billing
            // and feature objects, with fields left unset where the source part is missing.
            Term term = new Term();
            Term purchaseTerm = new Term();

            Tax2 preferredInvoiceTerm = companyDetail.getPreferredInvoiceTerm();
            if (preferredInvoiceTerm != null) {

                // Tax2 maps by reader: readPosition gives the id, readCount the longetivity and
                // readLabel the name; the purchase term below uses the same mapping.
                term.setId(preferredInvoiceTerm.readPosition());
                term.setLongetivity(preferredInvoiceTerm.readCount());
                term.setName(preferredInvoiceTerm.readLabel());
            }

            Tax2 preferredPurchaseTerm = companyDetail.getPreferredPurchaseTerm();
            if (preferredPurchaseTerm != null) {

                purchaseTerm.setId(preferredPurchaseTerm.readPosition());
                purchaseTerm.setLongetivity(preferredPurchaseTerm.readCount());
                purchaseTerm.setName(preferredPurchaseTerm.readLabel());
            }

            Account saleAccount = new Account();
            Account purchaseAccount = new Account();

            ShippingAccount saleShippingAccount = companyDetail.getSaleShippingAccount();
            if (saleShippingAccount != null) {
                saleAccount.setId(saleShippingAccount.getId());
                saleAccount.setName(saleShippingAccount.getName());
                saleAccount.setNumber(saleShippingAccount.getNumber());
                // Tax id and value are null for both shipping accounts; only id, name and number
                // carry over.
                saleAccount.setTaxId(null);
                saleAccount.setValue(null);
            }


            ShippingAccount purchaseShippingAccount = companyDetail.getPurchaseShippingAccount();
            if (purchaseShippingAccount != null) {
                purchaseAccount.setId(purchaseShippingAccount.getId());
                purchaseAccount.setName(purchaseShippingAccount.getName());
                purchaseAccount.setNumber(purchaseShippingAccount.getNumber());
                purchaseAccount.setTaxId(null);
                purchaseAccount.setValue(null);
            }

            CompanyBankDetail bankDetail = new CompanyBankDetail();

            BankDetail companyBankDetail = companyDetail.getBankDetail();
            if (companyBankDetail != null) {
                bankDetail.setId(companyBankDetail.getId());
                bankDetail.setAccountName(companyBankDetail.getAccountName());
                bankDetail.setAccountNumber(companyBankDetail.getAccountNumber());
                bankDetail.setBankAddress(companyBankDetail.getBankAddress());
                bankDetail.setBankBranch(companyBankDetail.getBankBranch());
                bankDetail.setBankName(companyBankDetail.getBankName());
                bankDetail.setSwiftCode(companyBankDetail.getSwiftCode());
            }

            Language language = new Language();

            Item languageFromServer = companyDetail.getLanguage();
            if (languageFromServer != null) {
                // The language id comes from readCount, not from an id reader.
                language.setId(languageFromServer.readCount());
                language.setName(languageFromServer.readLabel());
            }

            CompanyCurrency currency = new CompanyCurrency();

            Account2 companyCurrency = companyDetail.getCurrency();
            if (companyCurrency != null) {
                // Currency readers map as follows: readSortOrder to id, readTitle to country,
                // readLabel to the words form, readName to delimiter and readDescription to
                // separator.
                currency.setId(companyCurrency.readSortOrder());
                currency.setCode(companyCurrency.readCode());
                currency.setCountry(companyCurrency.readTitle());
                currency.setCurrencyInWords(companyCurrency.readLabel());
                currency.setDelimiter(companyCurrency.readName());
                currency.setSeparator(companyCurrency.readDescription());
            }

            CompanyBillingDetails billingDetail = new CompanyBillingDetails();

            BillingDetail companyBillingDetail = companyDetail.getBillingDetails();
            if (companyBillingDetail != null) {
                billingDetail.setId(companyBillingDetail.getId());
                billingDetail.setName(companyBillingDetail.getName());
                billingDetail.setExpiredDay(companyBillingDetail.getExpiredDay());
                billingDetail.setBillingPackage(companyBillingDetail.getBillingPackage());
                billingDetail.setJurnalTouchDevices(companyBillingDetail.getJurnalTouchDevices());
            }

            Feature feature = new Feature();

            Settings companyFeature = companyDetail.getFeatures();
            if (companyFeature != null) {
                // Eight Settings flags fill the Feature in this order; for example readEnabled
                // sets usePO and readRequired sets useNewBankRecon, while the id comes from
                // readSortOrder.
                feature.setId(companyFeature.readSortOrder());
                feature.setUsePO(companyFeature.readEnabled());
                feature.setWarehouse(companyFeature.readVisible());
                feature.setQuote(companyFeature.readLocked());
                feature.setPrintReceipt(companyFeature.readArchived());
                feature.setDraftCashTransaction(companyFeature.readSynced());
                feature.setEnableOverpayment(companyFeature.readPinned());
                feature.setUseScreenSharing(companyFeature.readHidden());
                feature.setUseNewBankRecon(companyFeature.readRequired());
            }

            // Arguments are positional, so their order must match the OptionsCompany constructor;
            // toCompanyOptions passes the same fields in the same order.
            return new OptionsCompany(companyDetail.getId(),
                    companyDetail.getName(),
                    companyDetail.getIndustryText(),
                    companyDetail.getAddress(),
                    companyDetail.getShippingAddress(),
                    companyDetail.isShippingSale(),
                    companyDetail.isShippingPurchase(),
                    companyDetail.getPhone(),
                    companyDetail.getFax(),
                    companyDetail.getLogo(),
                    companyDetail.getCompanyTaxNumber(),
                    companyDetail.isTag(),
                    companyDetail.isUseMultiCurrency(),
                    companyDetail.getCurrencyFormatView(),
                    companyDetail.isShowLogoReport(),
                    companyDetail.getWebsite(),
                    companyDetail.isEnableMonthlyPerformanceEmail(),
                    companyDetail.isProductImage(),
                    companyDetail.isProductCategory(),
                    companyDetail.isShowStock(),
                    companyDetail.getCompanyEmail(),
                    companyDetail.getDefaultInvoiceMessage(),
                    companyDetail.getDefaultDeliverySlipMessage(),
                    companyDetail.isDisableSellOnNoProduct(),
                    companyDetail.isUseProfitMargin(),
                    companyDetail.getDefaultPurchaseOrderMessage(),
                    companyDetail.isDiscountLinesSale(),
                    companyDetail.isDiscountSale(),
                    companyDetail.isDepositSale(),
                    companyDetail.isDiscountLinesPurchase(),
                    companyDetail.isDiscountPurchase(),
                    companyDetail.isDepositPurchase(),
                    companyDetail.isHasPurchaseWithDiscountLines(),
                    companyDetail.isHasSaleWithDiscountLines(),
                    companyDetail.isHasSalesWithShipping(),
                    companyDetail.isHasPurchaseWithShipping(),
                    companyDetail.isHasSalesWithDiscount(),
                    companyDetail.isHasPurchaseWithDiscount(),
                    companyDetail.isHasSalesWithDeposit(),
                    companyDetail.isHasPurchaseWithDeposit(),
                    companyDetail.isSalesShippingAccountChangeable(),
                    companyDetail.isPurchasesShippingAccountChangeable(),
                    companyDetail.isOwner(),
                    term,
                    purchaseTerm,
                    saleAccount,
                    purchaseAccount,
                    bankDetail,
                    companyDetail.getTotalAccounts(),
                    language,
                    currency,
                    billingDetail,
                    feature,
                    companyDetail.isUseTaxInclusive());
        }
        return new OptionsCompany();
    }


    /**
     * Unlike most view calls this one has no view check, so attachView must come first. It passes
     * the UserSession to onTermsLoaded even when that session is null.
     */
    public void pushCurrentCompany() {
        getView().onTermsLoaded(getCurrentCompany());
    }

    /**
     * The TextView keeps its text when no company is set.
     */
    public void showCompanyName(TextView textView) {
        if (getCurrentCompany() != null) textView.setText(getCurrentCompany().getName());
    }

    public void setCurrentCompany(UserSession currentCompany) {
        this.currentCompany = currentCompany;
    }

    public final UserSession getCurrentCompany() {
        return currentCompany;
    }

    /**
     * Maps the network response directly with no null checks. The company and each nested object
     * (terms, shipping accounts, bank detail, language, currency, billing details, feature) must
     * be present, or NullPointerException is thrown. Here the Feature id is the company id,
     * whereas buildCompanyOptions takes it from the stored settings.
     */
    public OptionsCompany toCompanyOptions(
            CompanyDetailResponse companyDetailResponse
    ) {
        // The nested constructors have their own argument orders: Term takes id, name,
        // longetivity, and CompanyCurrency takes id, country, code, separator, delimiter,
        // currencyInWords.
        return new OptionsCompany(companyDetailResponse.company.id,
                companyDetailResponse.company.name,
                companyDetailResponse.company.industry,
                companyDetailResponse.company.address,
                companyDetailResponse.company.shippingAddress,
                companyDetailResponse.company.shippingSale,
                companyDetailResponse.company.shippingPurchase,
                companyDetailResponse.company.phone,
                companyDetailResponse.company.fax,
                companyDetailResponse.company.logo,
                companyDetailResponse.company.companyTaxNumber,
                companyDetailResponse.company.tag,
                companyDetailResponse.company.useMultiCurrency,
                companyDetailResponse.company.currencyFormatView,
                companyDetailResponse.company.showLogoReport,
                companyDetailResponse.company.companyWebsite,
                companyDetailResponse.company.enableMonthlyPerformanceEmail,
                companyDetailResponse.company.productImage,
                companyDetailResponse.company.productCategory,
                companyDetailResponse.company.showStock,
                companyDetailResponse.company.companyEmail,
                companyDetailResponse.company.defaultInvoiceMessage,
                companyDetailResponse.company.defaultDeliverySlipMessage,
                companyDetailResponse.company.disableSellOnNoProduct,
                companyDetailResponse.company.useProfitMargin,
                companyDetailResponse.company.defaultPurchaseOrderMessage,
                companyDetailResponse.company.discountLinesSale,
                companyDetailResponse.company.discountSale,
                companyDetailResponse.company.depositSale,
                companyDetailResponse.company.discountLinesPurchase,
                companyDetailResponse.company.discountPurchase,
                companyDetailResponse.company.depositPurchase,
                companyDetailResponse.company.hasPurchaseWithDiscountLines,
                companyDetailResponse.company.hasSaleWithDiscountLines,
                companyDetailResponse.company.hasSalesWithShipping,
                companyDetailResponse.company.hasPurchaseWithShipping,
                companyDetailResponse.company.hasSalesWithDiscount,
                companyDetailResponse.company.hasPurchaseWithDiscount,
                companyDetailResponse.company.hasSalesWithDeposit,
                companyDetailResponse.company.hasPurchaseWithDeposit,
                companyDetailResponse.company.salesShippingAccountChangeable,
                companyDetailResponse.company.purchasesShippingAccountChangeable,
                companyDetailResponse.company.isOwner,
                new Term(companyDetailResponse.company.preferredInvoiceTerm.id,
                        companyDetailResponse.company.preferredInvoiceTerm.name,
                        companyDetailResponse.company.preferredInvoiceTerm.longetivity),
                new Term(companyDetailResponse.company.preferredPurchaseTerm.id,
                        companyDetailResponse.company.preferredPurchaseTerm.name,
                        companyDetailResponse.company.preferredPurchaseTerm.longetivity),
                new Account(companyDetailResponse.company.saleShippingAccount.id,
                        companyDetailResponse.company.saleShippingAccount.name,
                        companyDetailResponse.company.saleShippingAccount.number,
                        null,
                        null),
                new Account(companyDetailResponse.company.purchaseShippingAccount.id,
                        companyDetailResponse.company.purchaseShippingAccount.name,
                        companyDetailResponse.company.purchaseShippingAccount.number,
                        null,
                        null),
                new CompanyBankDetail(companyDetailResponse.company.companyBankDetail.id,
                        companyDetailResponse.company.companyBankDetail.bankName,
                        companyDetailResponse.company.companyBankDetail.bankBranch,
                        companyDetailResponse.company.companyBankDetail.bankAddress,
                        companyDetailResponse.company.companyBankDetail.accountNumber,
                        companyDetailResponse.company.companyBankDetail.accountName,
                        companyDetailResponse.company.companyBankDetail.swiftCode),
                companyDetailResponse.company.totalAccounts,
                new Language(companyDetailResponse.company.language.id,
                        companyDetailResponse.company.language.name),
                new CompanyCurrency(companyDetailResponse.company.companyCurrency.id,
                        companyDetailResponse.company.companyCurrency.country,
                        companyDetailResponse.company.companyCurrency.code,
                        companyDetailResponse.company.companyCurrency.separator,
                        companyDetailResponse.company.companyCurrency.delimiter,
                        companyDetailResponse.company.companyCurrency.currencyInWords),
                new CompanyBillingDetails(companyDetailResponse.company.companyBillingDetails.id,
                        companyDetailResponse.company.companyBillingDetails.name,
                        companyDetailResponse.company.companyBillingDetails.expiredDay,
                        companyDetailResponse.company.companyBillingDetails.billingPackage,
                        companyDetailResponse.company.companyBillingDetails.jurnalTouchDevices),
                new Feature(companyDetailResponse.company.id,
                        companyDetailResponse.company.feature.usePO,
                        companyDetailResponse.company.feature.warehouse,
                        companyDetailResponse.company.feature.quote,
                        companyDetailResponse.company.feature.printReceipt,
                        companyDetailResponse.company.feature.draftCashTransaction,
                        companyDetailResponse.company.feature.enableOverpayment,
                        companyDetailResponse.company.feature.useScreenSharing,
                        companyDetailResponse.company.feature.useNewBankRecon),
                companyDetailResponse.company.useTaxInclusive);
    }

    /**
     * First step of the load chain. companyId is read now, so a later setCurrentCompany does not
     * change this request. The lambda defers switchCompany until loginTask invokes it. attachView
     * must have run, since it builds loginTask.
     */
    public void loadCompanyDetail() {

        if (getCurrentCompany() != null) {

            int companyId = getCurrentCompany().getCompanyId();

            loginTask.load(() -> fetchCompanyDetail(companyId));
        }

    }

    /**
     * These factories return method references bound to this presenter, so the handlers built in
     * attachView call back into this instance and whatever view it holds at that moment.
     */
    public final Action1<CompanyDetailResponse> companyDetailCallback() {
        return
                this::showCompanyDetail;
    }

    public final Action0 loadingStartCallback() {
        return
                this::showLoading;
    }

    public final Action2<String, Boolean> errorCallback() {
        return
                this::showError;
    }

    public final Action0 loadingEndCallback() {
        return
                this::hideLoading;
    }

    public final Action1<LoginResponse> loginCallback() {
        return this::handleLogin;
    }

    /**
     * Success path of companyDetailTask: the view receives the response first and is then asked to
     * show its preview.
     */
    private void showCompanyDetail(CompanyDetailResponse companyDetailResponse) {
        if (getView() != null) {
            getView().onCompanyDetailLoaded(companyDetailResponse);
            getView().onPreviewShown();
        }
    }

    private void showLoading() {
        if (getView() != null) {
            getView().onShowProgress();
        }
    }

    private void showError(String errorMessage, Boolean isWarning) {
        if (getView() != null) {
            getView().showErrorToast(errorMessage);
        }
    }

    private void hideLoading() {
        if (getView() != null) {
            getView().onHideProgress();
        }
    }

    /**
     * Static and empty; fills a callback slot of loginTask where no action is wanted.
     */
    public static void noOpLogin() {}

    public void showLoadingDialog() {
        if (getView() != null) getView().onLoadStarted();
    }

    /**
     * switchCompany returns a raw Observable; loginTask treats its items as LoginResponse and
     * hands them to handleLogin.
     */
    private Observable fetchCompanyDetail(int companyId) {
        return
                companyRepository.switchCompany(companyId, true);
    }

    /**
     * Second step of the chain: a successful switch starts the detail request on
     * companyDetailTask, again deferred through a lambda.
     */
    private void handleLogin(LoginResponse response) {
        companyDetailTask.load(
                () -> loadCompanyAfterLogin(response)
        );
    }

    /**
     * Runs when companyDetailTask invokes the lambda. The checksum is saved and the user is mapped
     * into the local store before the request is built, so the store reflects the new login while
     * the detail loads. The cast needs the attached view to be a Context, and the company id comes
     * from the login response, not from currentCompany.
     */
    private Observable loadCompanyAfterLogin(LoginResponse response) {
        AppPrefs.setChecksum((Context) companyView, response.user.checksum);
        loginResponseMapper.toUser(localDataStore, response);
        return
                companyRepository.getCompanyDetail(response.user.company.id);
    }
}
