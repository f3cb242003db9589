/*
 * Connects the purchase form screen to the API service, with one RequestHandler per kind of call.
 * attachView creates the handlers with callbacks that show and hide progress, forward errors and
 * pass results to the view, and detachView disposes them. Each load, save, upload or delete method
 * wraps its call in a Runnable and passes it through run, which records it as lastRequest so
 * reload can repeat it with the same arguments. Every callback and relay checks the view first, so
 * one that runs after detachView does nothing. Product and attachment list taps arrive through the
 * listener methods and are forwarded to the view by position.
 */
package app.core.main.ui.purchase.invoice.create;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.attachment.DeleteListener;
import app.model.Range;
import app.purchase.invoice.CreatePurchaseInvoicePresenter;
import app.restriction.ApiService;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.remote.request.AddPurchaseInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.EditPurchaseInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import presenter.RequestHandler;

import shared.mobile.core.view.base.callback.ProductListener;

import rx.functions.Action0;

/**
 * Presenter of the purchase invoice and purchase order form: loads the terms and the default
 * deposit and witholding accounts, saves the transaction and uploads or deletes its attachments.
 * It relays the taps of the form's product and attachment lists to the screen. attachView must
 * run before any request; reload repeats the last request made.
 */
public class InvoicePresenter implements ProductListener, DeleteListener {

    public ApiService repository;

    public LocalDataStore session;

    public InvoiceView view;

    /**
     * Each call type has its own handler, so each can show its own progress and send its result to
     * its own view method; the two account handlers differ only in the view method that receives
     * the list.
     */
    public RequestHandler<TermResponse> termsRequest;
    public RequestHandler<AccountListResponse> depositAccountsRequest;
    public RequestHandler<AccountListResponse> witholdingAccountsRequest;
    public RequestHandler<PurchaseInvoiceDetailsResponse> invoiceRequest;
    public RequestHandler<OrderDetailsResponse> orderRequest;
    public RequestHandler<UploadAttachmentResponse> uploadRequest;
    public RequestHandler<Void> deleteAttachmentRequest;

    /**
     * The last request made, run again by reload.
     */
    public Runnable lastRequest;

    /**
     * Handlers are not built here because their callbacks need the view; attachView creates them.
     */
    public InvoicePresenter(ApiService repository, LocalDataStore session) {
        this.repository = repository;
        this.session = session;
    }

    /**
     * The callbacks read the field this.view when they run, not the view passed in, so once
     * detachView sets the field to null they do nothing.
     */
    public void attachView(InvoiceView view) {
        this.view = view;
        termsRequest = new RequestHandler<>(onView(v -> v.showLoading()), onView(v -> v.hideLoading()),
                this::showError, response -> { if (this.view != null) this.view.onTermsLoaded(response); });
        depositAccountsRequest = new RequestHandler<>(onView(v -> v.showLoading()), onView(v -> v.hideLoading()),
                this::showError, response -> { if (this.view != null) this.view.onCustomerAccountsLoaded(response); });
        witholdingAccountsRequest = new RequestHandler<>(onView(v -> v.showLoading()), onView(v -> v.hideLoading()),
                this::showError, response -> { if (this.view != null) this.view.onAccountListLoaded(response); });
        // Invoice and order saves share showSaveProgress and dismissProgress; upload and
        // attachment removal each have their own show step but end with the same dismissProgress.
        invoiceRequest = new RequestHandler<>(onView(v -> v.showSaveProgress()), onView(v -> v.dismissProgress()),
                this::showError, response -> { if (this.view != null) this.view.onInvoiceCreated(response); });
        orderRequest = new RequestHandler<>(onView(v -> v.showSaveProgress()), onView(v -> v.dismissProgress()),
                this::showError, response -> { if (this.view != null) this.view.onOrderCreated(response); });
        uploadRequest = new RequestHandler<>(onView(v -> v.showUploadProgress()), onView(v -> v.dismissProgress()),
                this::showError, response -> { if (this.view != null) this.view.onAttachmentUploaded(response); });
        deleteAttachmentRequest = new RequestHandler<>(onView(v -> v.showRemoveProgress()), onView(v -> v.dismissProgress()),
                this::showError, response -> { if (this.view != null) this.view.onAttachmentRemoved(); });
    }

    /**
     * Checking termsRequest alone is enough because attachView creates all seven handlers
     * together; if it never ran, every handler is null and only the view is cleared.
     */
    public void detachView() {
        if (termsRequest != null) {
            termsRequest.dispose();
            depositAccountsRequest.dispose();
            witholdingAccountsRequest.dispose();
            invoiceRequest.dispose();
            orderRequest.dispose();
            uploadRequest.dispose();
            deleteAttachmentRequest.dispose();
        }
        view = null;
    }

    /**
     * Lets onView take a lambda that is handed the current, non-null view.
     */
    public interface ViewAction {
        void run(InvoiceView view);
    }

    /**
     * An action on the view that does nothing once the view is detached.
     */
    public final Action0 onView(final ViewAction action) {
        // The view is read when the action runs, not when onView builds it, so an action made
        // while attached becomes a no-op after detachView.
        return () -> {
            if (view != null) {
                action.run(view);
            }
        };
    }

    public final void showError(String message, Boolean expired) {
        if (view != null) {
            view.onError(message, expired);
        }
    }

    /**
     * The request is stored before it runs, so even one that fails at once can be repeated by
     * reload.
     */
    public final void run(Runnable request) {
        lastRequest = request;
        request.run();
    }

    /**
     * Reruns the last request with the arguments it captured; for example, after loadTerms(2,
     * "ab", type), reload fetches page 2 of "ab" again. Before the first request it does nothing.
     */
    public void reload() {
        if (lastRequest != null) {
            lastRequest.run();
        }
    }

    /**
     * The language the company's settings name, for the date pickers.
     */
    public String getLanguage() {
        // Gives the settings' readEnd value, or an empty string when the session has no settings.
        Range settings = session.getSettings();
        return settings != null ? settings.readEnd() : "";
    }

    public void loadTerms(int page, String query, String type) {
        run(() -> termsRequest.load(() -> repository.getSelect2Terms(page, query, type)));
    }

    public void loadDepositAccounts(String type, String priority, String category, int page, String query) {
        // Both account loaders ask the same service method for 10 results per page; only the
        // handler, and so the view method that gets the result, differs.
        run(() -> depositAccountsRequest.load(() -> repository.getSelect2Accounts(type, priority, category, page, query, 10)));
    }

    public void loadWitholdingAccounts(String type, String priority, String category, int page, String query) {
        run(() -> witholdingAccountsRequest.load(() -> repository.getSelect2Accounts(type, priority, category, page, query, 10)));
    }

    /**
     * A conversion (an order made into an invoice) is created like any new one; the invoice
     * carries the id of the order it came from.
     */
    public void createInvoice(PurchaseInvoice invoice, boolean isOrder, boolean isConvert) {
        // The request is built once, before run, so reload sends this same request object again
        // instead of rebuilding it from the invoice.
        AddPurchaseInvoiceRequest request = new CreatePurchaseInvoicePresenter().buildAddRequest(invoice, isOrder);
        if (isOrder) {
            run(() -> orderRequest.load(() -> repository.addPurchaseOrder(request)));
        } else {
            run(() -> invoiceRequest.load(() -> repository.addPurchaseInvoice(request)));
        }
    }

    public void updateInvoice(PurchaseInvoice invoice, boolean isOrder) {
        // The request body is built once here, while invoice.getId() is read each time the call
        // runs, including on reload.
        EditPurchaseInvoiceRequest request = new CreatePurchaseInvoicePresenter().buildEditRequest(invoice, isOrder);
        if (isOrder) {
            run(() -> orderRequest.load(() -> repository.updatePurchaseOrder(request, invoice.getId())));
        } else {
            run(() -> invoiceRequest.load(() -> repository.updatePurchaseInvoice(request, invoice.getId())));
        }
    }

    /**
     * The token, source and file parts are captured as given, so reload sends the same parts
     * again.
     */
    public void uploadAttachment(RequestBody token, RequestBody source, MultipartBody.Part file) {
        run(() -> uploadRequest.load(() -> repository.uploadTransactionAttachment(token, source, file)));
    }

    public void deleteAttachment(int attachmentId) {
        // On success the view is told only that a removal finished, not which attachment was
        // removed.
        run(() -> deleteAttachmentRequest.load(() -> repository.deleteTransactionAttachment(attachmentId)));
    }

    /**
     * Asks whether to leave the form; Yes finishes the screen as cancelled.
     */
    public AlertDialog createCancelDialog(Context context, String title, String message) {
        // The positive button does nothing once the view is detached; the negative button only
        // dismisses the dialog.
        return new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.button_yes, (DialogInterface dialog, int which) -> {
                    if (view != null) {
                        view.finishCancelled(true);
                    }
                })
                .setNegativeButton(R.string.button_no, (DialogInterface dialog, int which) -> dialog.dismiss())
                .create();
    }

    /**
     * The ProductListener callbacks are renamed to the ProductListView ones, with the position
     * passed on unchanged.
     */
    @Override
    public void editProduct(int position) {
        if (view != null) {
            view.onProductClicked(position);
        }
    }

    @Override
    public void confirmDeleteProduct(int position) {
        if (view != null) {
            view.onProductDeleteRequested(position);
        }
    }

    /**
     * Only forwards the tap; nothing is deleted until deleteAttachment is called.
     */
    @Override
    public void onDeleteClicked(int position) {
        if (view != null) {
            view.onAttachmentRemoveRequested(position);
        }
    }
}
