/*
 * Loads a company's details from the ApiService, shows them through a CompanyOptionsView, and
 * sends edited company data back as an update. attachView builds two RequestHandlers from callback
 * factories: one runs the detail request and hands the response to showCompany, the other runs the
 * update and on success only calls showContent. Both share the same start and message callbacks,
 * and every callback reaches the view through getCompanyView, so attachView must run before
 * loading, submitting or detaching. The bind methods fill views and keep them in lists for the
 * getters, and toOptionsCompany flattens a detail response into an OptionsCompany.
 */
package company.options;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;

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

import java.util.ArrayList;
import java.util.List;

import app.options.OptionsRequestMapper;

import app.restriction.ApiService;

import app.core.ImageLoader;

import core.LocalDataStore;

import presenter.RequestHandler;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class CompanyOptionsPresenter extends OptionsRequestMapper {
    public CompanyOptionsView view;
    public ApiService companyService;
    public ImageLoader imageLoader;
    public LocalDataStore preferences;
    /**
     * Runs the update request from submitCompany; its first callback hides progress and its
     * success callback shows content without reading the response.
     */
    public RequestHandler<CompanyDetailResponse> companyLoader;
    /**
     * Runs the detail request from loadCompany; its success callback passes the whole response to
     * showCompany.
     */
    public RequestHandler<CompanyDetailResponse> companyDetailLoader;
    /**
     * Holds every TextInputEditText passed to bindTextInput, in call order; nothing in this class
     * clears it, so binding the same view twice lists it twice.
     */
    public List<TextInputEditText> textInputs = new ArrayList<>();
    public List<SwitchCompat> switchCompats = new ArrayList<>();
    /**
     * Builds both handlers anew on each call; the callbacks capture this presenter rather than the
     * view, so they read whichever view is current when they fire.
     */
    public void attachView(CompanyOptionsView view) {
        this.view = view;
        this.companyLoader = new RequestHandler<>(
                createLoadFinishListener(),
                createLoadStartListener(),
                createMessageListener(),
                createCompanyDetailListener()
        );
        // This handler's first slot is doNothing, so after a detail load the presenter never calls
        // hideProgress; only the update path hides it.
        this.companyDetailLoader = new RequestHandler<>(
                CompanyOptionsPresenter::doNothing,
                createLoadStartListener(),
                createMessageListener(),
                createDetailUpdateListener()
        );
    }

    /**
     * Disposes both handlers before clearing the view, because each callback dereferences the view
     * through getCompanyView; calling this before attachView throws NullPointerException, since
     * both handlers are still null.
     */
    public void detachView() {
        companyLoader.dispose();
        companyDetailLoader.dispose();
        view = null;
    }

    /**
     * The lambda delays building the getCompanyDetail request until companyDetailLoader invokes
     * it.
     */
    public void loadCompany(int id){
        companyDetailLoader.load(() -> buildCompanyRequest(id));
    }

    private Observable buildCompanyRequest(int id) {
        return companyService.getCompanyDetail(id);
    }


    /**
     * Only type 3 dims the switch to half opacity; other types leave its alpha as it is, and
     * nothing here disables it. For example bindSwitch(3, sw, true) gives alpha 0.5, a checked
     * switch, and one more entry in switchCompats.
     */
    public void bindSwitch(int type, SwitchCompat sw, boolean checked){
        if (type == 3)
            sw.setAlpha(0.5f);
        sw.setChecked(checked);
        switchCompats.add(sw);
    }

    /**
     * Issues two loads into the same view: first a null URL with the circle background drawable,
     * then the given URL with the default company mipmap, so the given URL is always the later
     * request on imageView.
     */
    public void loadCompanyImage(Context context,CircleImageView imageView, String urlString){
        imageLoader.loadCircleImageDefault(context, null,
                R.drawable.circle_profile_photo_background, imageView);
        imageLoader.loadCircleImage(context, urlString,
                R.mipmap.ic_default_company, imageView);
    }

    public void showTextView(TextView view, String string){
        view.setText(string);
    }

    /**
     * Sets the text and records the view so getTextInputs can return it later with the others, in
     * binding order.
     */
    public void bindTextInput(TextInputEditText view, String name){
        view.setText(name);
        textInputs.add(view);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in the presenter.
     */
    public List<TextInputEditText> getTextInputs(){
        return textInputs;
    }


    public CompanyOptionsView getCompanyView() {
        return view;
    }

    /**
     * The lambda converts company through the inherited toRequest only when companyLoader invokes
     * it, and sends it with the id read from the same object.
     */
    public void submitCompany(OptionsCompany company){
        companyLoader.load(() -> buildCompanyObservable(company));
    }

    private void showLoadingState() {
        getCompanyView().showProgress();
    }

    // Loading the company detail has no finish callback.
    public static void doNothing() {}

    private Observable buildCompanyObservable(OptionsCompany data){
        return companyService.updateCompany(toRequest(data), data.getId());
    }

    public final Action0 createLoadFinishListener(){
        return this::hideLoadingState;
    }

    private void hideLoadingState() {
        getCompanyView().hideProgress();
    }

    public final Action0 createLoadStartListener() {
        return this::showLoadingState;
    }

    public final Action2<String, Boolean> createMessageListener() {
        return this::showCompanyMessage;
    }

    /**
     * Drops the errorButton flag that the handler supplies.
     */
    private void showCompanyMessage(String message, Boolean errorButton) {
        getCompanyView().showErrorToast(message);
    }

    public final Action1<CompanyDetailResponse> createCompanyDetailListener(){
        return this::onCompanyResponse;
    }

    /**
     * Ignores the update response; success only switches the view to its content state.
     */
    private void onCompanyResponse(CompanyDetailResponse rawCompany) {
        getCompanyView().showContent();
    }

    public final Action1<CompanyDetailResponse> createDetailUpdateListener(){
        return this::onCompanyDetailsUpdated;
    }

    private void onCompanyDetailsUpdated(CompanyDetailResponse response) {
        getCompanyView().showCompany(response);
    }

    /**
     * Every nested object read here (both terms, both shipping accounts, bank detail, language,
     * currency, billing details and feature) must be non-null, since each is dereferenced; a
     * missing one throws NullPointerException before any object is built.
     */
    public OptionsCompany toOptionsCompany(CompanyDetailResponse response) {
        CompanyDetailResponse.Term invoiceTerm = response.company.preferredInvoiceTerm;
        CompanyDetailResponse.Term purchaseTerm = response.company.preferredPurchaseTerm;
        CompanyDetailResponse.Account saleShippingAccount = response.company.saleShippingAccount;
        CompanyDetailResponse.Account purchaseShippingAccount = response.company.purchaseShippingAccount;
        CompanyDetailResponse.CompanyBankDetail companyBankDetails = response.company.companyBankDetail;
        CompanyDetailResponse.Language language =  response.company.language;
        CompanyDetailResponse.CompanyCurrency companyCurrency = response.company.companyCurrency;
        CompanyDetailResponse.CompanyBillingDetails billingDetails = response.company.companyBillingDetails;
        CompanyDetailResponse.Feature feature = response.company.feature;


        // Arguments are positional and must follow the OptionsCompany constructor's order exactly;
        // both Accounts get null for their last two values, and Feature takes the company's id
        // rather than a value from feature.
        return new OptionsCompany(
                    response.company.id,
                    response.company.name,
                    response.company.industry,
                    response.company.address,
                    response.company.shippingAddress,
                    response.company.shippingSale,
                    response.company.shippingPurchase,
                    response.company.phone,
                    response.company.fax,
                    response.company.logo,
                    response.company.companyTaxNumber,
                    response.company.tag,
                    response.company.useMultiCurrency,
                    response.company.currencyFormatView,
                    response.company.showLogoReport,
                    response.company.companyWebsite,
                    response.company.enableMonthlyPerformanceEmail,
                    response.company.productImage,
                    response.company.productCategory,
                    response.company.showStock,
                    response.company.companyEmail,
                    response.company.defaultInvoiceMessage,
                    response.company.defaultDeliverySlipMessage,
                    response.company.disableSellOnNoProduct,
                    response.company.useProfitMargin,
                    response.company.defaultPurchaseOrderMessage,
                    response.company.discountLinesSale,
                    response.company.discountSale,
                    response.company.depositSale,
                    response.company.discountLinesPurchase,
                    response.company.discountPurchase,
                    response.company.depositPurchase,
                    response.company.hasPurchaseWithDiscountLines,
                    response.company.hasSaleWithDiscountLines,
                    response.company.hasSalesWithShipping,
                    response.company.hasPurchaseWithShipping,
                    response.company.hasSalesWithDiscount,
                    response.company.hasPurchaseWithDiscount,
                    response.company.hasSalesWithDeposit,
                    response.company.hasPurchaseWithDeposit,
                    response.company.salesShippingAccountChangeable,
                    response.company.purchasesShippingAccountChangeable,
                    response.company.isOwner,
                    new Term(invoiceTerm.id, invoiceTerm.name, invoiceTerm.longetivity),
                    new Term(purchaseTerm.id, purchaseTerm.name, purchaseTerm.longetivity),
                    new Account(saleShippingAccount.id,
                            saleShippingAccount.name, saleShippingAccount.number,
                            null, null),
                    new Account(purchaseShippingAccount.id,
                            purchaseShippingAccount.name, purchaseShippingAccount.number,
                            null, null),
                    new CompanyBankDetail(
                            companyBankDetails.id,
                            companyBankDetails.bankName,
                            companyBankDetails.bankBranch, companyBankDetails.bankAddress,
                            companyBankDetails.accountNumber, companyBankDetails.accountName,
                            companyBankDetails.swiftCode),
                    response.company.totalAccounts,
                    new Language(language.id, language.name),
                    new CompanyCurrency(companyCurrency.id, companyCurrency.country, companyCurrency.code,
                            companyCurrency.separator, companyCurrency.delimiter, companyCurrency.currencyInWords),
                    new CompanyBillingDetails(billingDetails.id, billingDetails.name, billingDetails.expiredDay,
                            billingDetails.billingPackage, billingDetails.jurnalTouchDevices),
                    new Feature(response.company.id, feature.usePO, feature.warehouse, feature.quote,
                            feature.printReceipt, feature.draftCashTransaction,
                            feature.enableOverpayment, feature.useScreenSharing,
                            feature.useNewBankRecon),
                    response.company.useTaxInclusive);
    }

    /**
     * Returns the live list of switches bound through bindSwitch, in call order.
     */
    public List<SwitchCompat> getSwitchCompats(){
        return switchCompats;
    }
}
