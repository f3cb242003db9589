/*
 * Connects the sales invoice and sales order form to the API through one RequestHandler per kind
 * of call. attachView builds every handler around the given view; each handler's start, stop,
 * error and success actions check the view when they fire, so results arriving after detachView
 * are dropped. Each load or save method wraps its call in a Runnable that run() stores before
 * executing it. A later retry executes that stored Runnable again. detachView disposes the
 * handlers and clears the view.
 */
package shared.mobile.core.view.sales.invoice.form;

import app.attachment.DeleteListener;
import app.restriction.ApiService;

import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.remote.request.AddSalesInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.EditSalesInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import presenter.RequestHandler;

import shared.mobile.core.view.base.callback.ProductListener;
import ui.presenter.SalesInvoiceRequestMapper;

import rx.functions.Action0;

/**
 * Presenter of the sales invoice and sales order form: loads the terms, the default deposit and
 * witholding accounts and the warehouse stock, saves the transaction and uploads or deletes its
 * attachments. It also relays the taps of the form's product and attachment lists to the screen.
 * attachView must run before any request; retry repeats the last request made.
 */
public class SalesInvoicePresenter implements ProductListener, DeleteListener {

    /**
     * Null before attachView and after detachView; every callback checks it before use.
     */
    public SalesInvoiceView view;

    /**
     * Set once in the constructor; each request calls it only when its Runnable runs.
     */
    public ApiService repository;

    /**
     * All eight handlers are created together and only in attachView, so each stays null until the
     * first attach.
     */
    public RequestHandler<TermResponse> termsRequest;
    public RequestHandler<AccountListResponse> depositAccountsRequest;
    public RequestHandler<AccountListResponse> witholdingAccountsRequest;
    public RequestHandler<ProductPerWarehouseResponse> stockRequest;
    public RequestHandler<SalesInvoiceDetailsResponse> invoiceRequest;
    public RequestHandler<OrderDetailsResponse> orderRequest;
    public RequestHandler<UploadAttachmentResponse> uploadRequest;
    public RequestHandler<Void> deleteAttachmentRequest;

    /**
     * The last request made, run again by retry.
     */
    public Runnable lastRequest;

    public SalesInvoicePresenter(ApiService repository) {
        this.repository = repository;
    }

    public void attachView(SalesInvoiceView view) {
        this.view = view;
        // The four lookup handlers share showLoading and hideLoading. The save, upload and delete
        // handlers use their own progress and all end with hideProgress.
        termsRequest = new RequestHandler<>(onView(v -> v.showLoading()), onView(v -> v.hideLoading()),
                this::showWarning, response -> { if (this.view != null) this.view.onTermsLoaded(response); });
        depositAccountsRequest = new RequestHandler<>(onView(v -> v.showLoading()), onView(v -> v.hideLoading()),
                this::showWarning, response -> { if (this.view != null) this.view.onDepositAccountsLoaded(response); });
        witholdingAccountsRequest = new RequestHandler<>(onView(v -> v.showLoading()), onView(v -> v.hideLoading()),
                this::showWarning, response -> { if (this.view != null) this.view.onWitholdingAccountLoaded(response); });
        stockRequest = new RequestHandler<>(onView(v -> v.showLoading()), onView(v -> v.hideLoading()),
                this::showWarning, response -> { if (this.view != null) this.view.onWarehouseProducts(response); });
        invoiceRequest = new RequestHandler<>(onView(v -> v.showSavingProgress()), onView(v -> v.hideProgress()),
                this::showWarning, response -> { if (this.view != null) this.view.onInvoiceSaved(response); });
        orderRequest = new RequestHandler<>(onView(v -> v.showSavingProgress()), onView(v -> v.hideProgress()),
                this::showWarning, response -> { if (this.view != null) this.view.onOrderSaved(response); });
        uploadRequest = new RequestHandler<>(onView(v -> v.showUploadProgress()), onView(v -> v.hideProgress()),
                this::showWarning, response -> { if (this.view != null) this.view.onAttachmentUploaded(response); });
        deleteAttachmentRequest = new RequestHandler<>(onView(v -> v.showRemovingProgress()), onView(v -> v.hideProgress()),
                this::showWarning, response -> { if (this.view != null) this.view.onAttachmentDeleted(); });
    }

    public void detachView() {
        // Checking termsRequest alone is enough, because attachView assigns all eight handlers in
        // the same call.
        if (termsRequest != null) {
            termsRequest.dispose();
            depositAccountsRequest.dispose();
            witholdingAccountsRequest.dispose();
            stockRequest.dispose();
            invoiceRequest.dispose();
            orderRequest.dispose();
            uploadRequest.dispose();
            deleteAttachmentRequest.dispose();
        }
        // Cleared after disposal so that any callback still firing finds no view and does nothing.
        view = null;
    }

    /**
     * Lets onView take view calls as lambdas that receive the current view.
     */
    public interface ViewAction {
        void run(SalesInvoiceView view);
    }

    /**
     * An action on the view that does nothing once the view is detached.
     */
    public final Action0 onView(final ViewAction action) {
        // The view is read when the action fires, not when it is built, so an action built while
        // attached becomes a no-op after detach.
        return () -> {
            if (view != null) {
                action.run(view);
            }
        };
    }

    /**
     * Passed as this::showWarning for every handler's error action, which hands over a message and
     * a toFinish flag.
     */
    public final void showWarning(String message, Boolean toFinish) {
        if (view != null) {
            view.showWarning(message, toFinish);
        }
    }

    /**
     * lastRequest is set before the request runs, so a request that fails at once can still be
     * repeated by retry.
     */
    public final void run(Runnable request) {
        lastRequest = request;
        request.run();
    }

    /**
     * Does nothing before the first request. It calls the stored Runnable directly, not through
     * run(), so lastRequest stays the same.
     */
    public void retry() {
        if (lastRequest != null) {
            lastRequest.run();
        }
    }

    public void loadTerms(int page, String query, String type) {
        run(() -> termsRequest.load(() -> repository.getSelect2Terms(page, query, type)));
    }

    public void loadDepositAccounts(String type, String priority, String category, int page, String query) {
        // Deposit and witholding lookups make the same repository call but go through separate
        // handlers, so each result reaches its own view callback.
        run(() -> depositAccountsRequest.load(() -> repository.getSelect2Accounts(type, priority, category, page, query, 10)));
    }

    public void loadWitholdingAccounts(String type, String priority, String category, int page, String query) {
        run(() -> witholdingAccountsRequest.load(() -> repository.getSelect2Accounts(type, priority, category, page, query, 10)));
    }

    public void loadProductStock(String productIds, String warehouseId) {
        run(() -> stockRequest.load(() -> repository.getProductQuantityPerWarehouse(productIds, warehouseId)));
    }

    /**
     * A conversion (an order or quote made into a new transaction) is created like any new one;
     * the invoice carries the id of what it came from.
     */
    public void createInvoice(SalesInvoice invoice, boolean isOrder, boolean isConvert) {
        // The request is built once, outside the Runnable, so a retry sends this same request even
        // if the invoice has changed since.
        AddSalesInvoiceRequest request = SalesInvoiceRequestMapper.buildAddSalesInvoiceRequest(invoice, isOrder);
        if (isOrder) {
            run(() -> orderRequest.load(() -> repository.addSalesOrder(request)));
        } else {
            run(() -> invoiceRequest.load(() -> repository.addSalesInvoice(request)));
        }
    }

    public void updateInvoice(SalesInvoice invoice, boolean isOrder) {
        // The edit request is fixed at call time, but invoice.id is read inside the Runnable, each
        // time it runs.
        EditSalesInvoiceRequest request = SalesInvoiceRequestMapper.buildEditSalesInvoiceRequest(invoice, isOrder);
        if (isOrder) {
            run(() -> orderRequest.load(() -> repository.updateSalesOrder(request, invoice.id)));
        } else {
            run(() -> invoiceRequest.load(() -> repository.updateSalesInvoice(request, invoice.id)));
        }
    }

    public void uploadAttachment(RequestBody token, RequestBody source, MultipartBody.Part file) {
        run(() -> uploadRequest.load(() -> repository.uploadTransactionAttachment(token, source, file)));
    }

    public void deleteAttachment(int attachmentId) {
        run(() -> deleteAttachmentRequest.load(() -> repository.deleteTransactionAttachment(attachmentId)));
    }

    /**
     * Taps from the form's product list arrive here and go straight to the view, which is itself a
     * ProductListener.
     */
    @Override
    public void editProduct(int position) {
        if (view != null) {
            view.editProduct(position);
        }
    }

    @Override
    public void confirmDeleteProduct(int position) {
        if (view != null) {
            view.confirmDeleteProduct(position);
        }
    }

    /**
     * An attachment's delete tap only goes to the view's confirmRemoveAttachment; nothing is
     * deleted until deleteAttachment is called.
     */
    @Override
    public void onDeleteClicked(int position) {
        if (view != null) {
            view.confirmRemoveAttachment(position);
        }
    }
}
