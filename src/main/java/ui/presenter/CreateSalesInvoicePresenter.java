/*
 * Drives the sales invoice and sales order form: it turns user actions into ApiService calls and
 * routes each response back to a CreateSalesInvoiceView. attachView stores the view and builds one
 * RequestHandler per request kind, each given two Action0 callbacks, an Action2 message callback
 * and an Action1 result callback. The public request methods then hand RequestHandler.load a
 * lambda that builds the Observable from interactor. Submits first map the SalesInvoice model
 * through SalesInvoiceRequestMapper, then pick the order or invoice handler from a boolean flag.
 * The interactor must be injected and attachView called before any request, and detachView
 * disposes every handler and drops the view.
 */
package ui.presenter;

import androidx.appcompat.widget.SwitchCompat;

import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.remote.request.AddSalesInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.EditSalesInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;

import app.restriction.ApiService;

import presenter.RequestHandler;

import rx.Observable;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class CreateSalesInvoicePresenter {

    /**
     * Set by attachView and cleared by detachView; only showLoading and hideLoading check it for
     * null, so the other result paths need the view still attached when a response arrives.
     */
    public CreateSalesInvoiceView view;

    /**
     * One handler per request kind, all created in attachView; each stays null until then.
     */
    public RequestHandler<TermResponse> termsRequest;
    public RequestHandler<AccountListResponse> depositAccountsRequest;
    public RequestHandler<AccountListResponse> witholdingAccountsRequest;
    public RequestHandler<SalesInvoiceDetailsResponse> saveInvoiceRequest;
    public RequestHandler<OrderDetailsResponse> saveOrderRequest;
    public RequestHandler<SalesInvoiceDetailsResponse> updateInvoiceRequest;
    public RequestHandler<OrderDetailsResponse> updateOrderRequest;
    public RequestHandler<ProductPerWarehouseResponse> productsRequest;

    /**
     * Set from outside through CreateSalesInvoicePresenterInjector.injectInteractor; every fetch
     * and submit lambda reads it when that lambda is invoked.
     */
    public ApiService interactor;

    // No-op callbacks for requests that show no loading state
    public static void onTermsLoadStart() {
    }

    public static void onTermsLoadEnd() {
    }

    public static void onAccountsLoadStart() {
    }

    public static void onAccountsLoadEnd() {
    }

    public static void onDepositAccountsLoadStart() {
    }

    public static void onDepositAccountsLoadEnd() {
    }

    public static void onInvoiceDetailsLoadStart() {
    }

    public static void onInvoiceDetailsLoadEnd() {
    }

    public static void onProductsLoadStart() {
    }

    public static void onProductsLoadEnd() {
    }

    /**
     * Must run before any request method or detachView, since it is the only place the handlers
     * are created.
     */
    public void attachView(CreateSalesInvoiceView view) {
        this.view = view;

        // Initialize Request Handlers
        termsRequest = new RequestHandler<>(
                () -> onTermsLoadStart(),
                () -> onTermsLoadEnd(),
                messageCallback(),
                termsCallback()
        );
        // Used by addVendor; its results go through depositAccountsCallback to the view's
        // onWitholdingAccountsLoaded.
        depositAccountsRequest = new RequestHandler<>(
                () -> onAccountsLoadStart(),
                () -> onAccountsLoadEnd(),
                messageCallback(),
                depositAccountsCallback()
        );
        // Used by addCustomer; its results go through accountsCallback to the view's
        // onAccountsLoaded, while its two Action0 slots get the deposit-account no-ops.
        witholdingAccountsRequest = new RequestHandler<>(
                () -> onDepositAccountsLoadStart(),
                () -> onDepositAccountsLoadEnd(),
                messageCallback(),
                accountsCallback()
        );
        // The four save and update handlers share the loading callbacks and take
        // fieldErrorCallback in the slot where the fetch handlers take messageCallback, so their
        // messages reach showFieldError.
        saveInvoiceRequest = new RequestHandler<>(
                hideLoadingCallback(),
                showLoadingCallback(),
                fieldErrorCallback(),
                invoiceDetailsCallback()
        );
        // Edit results reach the same view method as new invoices, onInvoiceDetailsLoaded, by way
        // of onEditInvoiceDetailsLoaded.
        updateInvoiceRequest = new RequestHandler<>(
                hideLoadingCallback(),
                showLoadingCallback(),
                fieldErrorCallback(),
                editInvoiceDetailsCallback()
        );
        productsRequest = new RequestHandler<>(
                () -> onProductsLoadStart(),
                () -> onProductsLoadEnd(),
                messageCallback(),
                productsCallback()
        );
        saveOrderRequest = new RequestHandler<>(
                hideLoadingCallback(),
                showLoadingCallback(),
                fieldErrorCallback(),
                orderDetailsCallback()
        );
        updateOrderRequest = new RequestHandler<>(
                hideLoadingCallback(),
                showLoadingCallback(),
                fieldErrorCallback(),
                editOrderDetailsCallback()
        );
    }

    /**
     * Disposes all eight handlers before clearing view; requires attachView to have run, since the
     * handlers are null until then.
     */
    public void detachView() {
        termsRequest.dispose();
        depositAccountsRequest.dispose();
        witholdingAccountsRequest.dispose();
        saveInvoiceRequest.dispose();
        updateInvoiceRequest.dispose();
        productsRequest.dispose();
        updateOrderRequest.dispose();
        saveOrderRequest.dispose();
        view = null;
    }

    public void setSwitchState(SwitchCompat switchCompat, boolean isChecked) {
        switchCompat.setChecked(isChecked);
    }

    /**
     * The flag chooses both the slot the mapper fills and the endpoint: true puts the body in
     * salesOrder and calls addSalesOrder through saveOrderRequest, false uses salesInvoice and
     * addSalesInvoice through saveInvoiceRequest.
     */
    public void submitNewInvoice(SalesInvoice salesInvoice, boolean addSalesOrder) {
        // Mapped once here, outside the lambda, so the mapping runs at submit time no matter when
        // RequestHandler invokes the lambda.
        AddSalesInvoiceRequest addSalesInvoiceRequest =
                SalesInvoiceRequestMapper.buildAddSalesInvoiceRequest(salesInvoice, addSalesOrder);

        if (addSalesOrder) {
            saveOrderRequest.load(() -> addSalesOrder(addSalesInvoiceRequest));
        } else {
            saveInvoiceRequest.load(() -> addSalesInvoice(addSalesInvoiceRequest));
        }
    }

    /**
     * Same flag split as submitNewInvoice; the model is also captured so its id can select the
     * record to update.
     */
    public void submitEditedInvoice(SalesInvoice SalesInvoice, boolean isSalesOrder) {
        EditSalesInvoiceRequest editSalesInvoiceRequest =
                SalesInvoiceRequestMapper.buildEditSalesInvoiceRequest(SalesInvoice, isSalesOrder);

        if (isSalesOrder) {
            updateOrderRequest.load(() -> editSalesOrder(editSalesInvoiceRequest, SalesInvoice));
        } else {
            updateInvoiceRequest.load(() -> editSalesInvoice(editSalesInvoiceRequest, SalesInvoice));
        }
    }

    private Observable addSalesOrder(
            AddSalesInvoiceRequest addSalesInvoiceRequest) {
        return interactor.addSalesOrder(addSalesInvoiceRequest);
    }

    private Observable addSalesInvoice(
            AddSalesInvoiceRequest addSalesInvoiceRequest) {
        return interactor.addSalesInvoice(addSalesInvoiceRequest);
    }

    private Observable editSalesOrder(
            EditSalesInvoiceRequest editSalesInvoiceRequest,
            SalesInvoice salesInvoice) {
        return interactor.updateSalesOrder(editSalesInvoiceRequest, salesInvoice.id);
    }

    private Observable editSalesInvoice(
            EditSalesInvoiceRequest editSalesInvoiceRequest,
            SalesInvoice salesInvoice) {
        return interactor.updateSalesInvoice(editSalesInvoiceRequest, salesInvoice.id);
    }

    /**
     * Result handlers for new documents forward straight to the view without a null check, so the
     * view must still be attached when a result arrives.
     */
    public final Action1<SalesInvoiceDetailsResponse> invoiceDetailsCallback() {
        return response -> onInvoiceDetailsLoaded(response);
    }

    public final Action1<OrderDetailsResponse> orderDetailsCallback() {
        return response -> onOrderDetailsLoaded(response);
    }

    private void onInvoiceDetailsLoaded(SalesInvoiceDetailsResponse response) {
        view.onInvoiceDetailsLoaded(response);
    }

    private void onOrderDetailsLoaded(OrderDetailsResponse response) {
        view.onOrderDetailsLoaded(response);
    }

    public final Action1<AccountListResponse> accountsCallback() {
        return response -> onAccountsLoaded(response);
    }

    /**
     * Sends the given fields plus a fixed 10 to getSelect2Accounts through
     * witholdingAccountsRequest; the result reaches the view's onAccountsLoaded.
     */
    public void addCustomer(String name,
                            String email,
                            String currencyCode,
                            int personId,
                            String taxReg) {
        witholdingAccountsRequest.load(() -> createCustomer(name, email, currencyCode, personId, taxReg));
    }

    private Observable createCustomer(String name, String email, String currencyCode, int personId, String taxReg) {
        return interactor.getSelect2Accounts(name, email, currencyCode, personId, taxReg, 10);
    }

    private void onAccountsLoaded(AccountListResponse response) {
        view.onAccountsLoaded(response);
    }

    public final Action1<SalesInvoiceDetailsResponse> editInvoiceDetailsCallback() {
        return response -> onEditInvoiceDetailsLoaded(response);
    }

    public final Action1<OrderDetailsResponse> editOrderDetailsCallback() {
        return response -> onEditOrderDetailsLoaded(response);
    }

    private void onEditInvoiceDetailsLoaded(SalesInvoiceDetailsResponse response) {
        view.onInvoiceDetailsLoaded(response);
    }

    private void onEditOrderDetailsLoaded(OrderDetailsResponse response) {
        view.onOrderDetailsLoaded(response);
    }

    public final Action0 showLoadingCallback() {
        return () -> showLoading();
    }

    /**
     * Both loading callbacks check view for null, so they do nothing once detachView has run.
     */
    private void showLoading() {
        if (view != null) {
            view.showLoading();
        }
    }

    public final Action2<String, Boolean> messageCallback() {
        return (message, shouldClose) -> showMessage(message, shouldClose);
    }

    /**
     * Goes through getView() and, like showFieldError, has no null check, so it needs an attached
     * view.
     */
    private void showMessage(String message, Boolean shouldClose) {
        getView().showError(message, shouldClose);
    }

    public final Action0 hideLoadingCallback() {
        return () -> hideLoading();
    }

    private void hideLoading() {
        if (view != null) {
            view.hideLoading();
        }
    }

    public final Action2<String, Boolean> fieldErrorCallback() {
        return (message, shouldClose) -> showFieldError(message, shouldClose);
    }

    private void showFieldError(String message, Boolean shouldClose) {
        view.showFieldError(message, shouldClose);
    }

    /**
     * Loads quantities for one product and warehouse; the view receives them in onProductsLoaded.
     */
    public void requestProductsForWarehouse(String productId, String warehouseId) {
        productsRequest.load(() -> fetchProductsForWarehouse(productId, warehouseId));
    }

    public final Action1<ProductPerWarehouseResponse> productsCallback() {
        return response -> onProductsLoaded(response);
    }

    private Observable fetchProductsForWarehouse(String productId, String warehouseId) {
        return interactor.getProductQuantityPerWarehouse(productId, warehouseId);
    }

    private void onProductsLoaded(ProductPerWarehouseResponse response) {
        view.onProductsLoaded(response);
    }

    /**
     * Passes id, text and transaction type unchanged to getSelect2Terms; the result reaches
     * onTermsLoaded.
     */
    public void requestTerms(int id, String text, String transactionType) {
        termsRequest.load(() -> { return fetchTerms(id, text, transactionType);});
    }

    public final Action1<TermResponse> termsCallback() {
        return response -> onTermsLoaded(response);
    }

    private Observable fetchTerms(int id, String text, String transactionType) {
        return interactor.getSelect2Terms(id, text, transactionType);
    }

    private void onTermsLoaded(TermResponse response) {
        view.onTermsLoaded(response);
    }

    public CreateSalesInvoiceView getView() {
        return view;
    }

    /**
     * Bound to depositAccountsRequest in attachView, so addVendor results arrive in the view's
     * onWitholdingAccountsLoaded.
     */
    public final Action1<AccountListResponse> depositAccountsCallback() {
        return response -> onWitholdingAccountsLoaded(response);
    }

    /**
     * Builds the same getSelect2Accounts call as addCustomer, including the fixed 10, but runs it
     * through depositAccountsRequest so the result takes the withholding-account path.
     */
    public void addVendor(String name,
                          String email,
                          String currencyCode,
                          int personId,
                          String taxReg) {
        depositAccountsRequest.load(() -> createVendor(name, email, currencyCode, personId, taxReg));
    }

    private Observable createVendor(String name, String email, String currencyCode, int personId, String taxReg) {
        return interactor.getSelect2Accounts(name, email, currencyCode, personId, taxReg, 10);
    }

    private void onWitholdingAccountsLoaded(AccountListResponse response) {
        view.onWitholdingAccountsLoaded(response);
    }
}
