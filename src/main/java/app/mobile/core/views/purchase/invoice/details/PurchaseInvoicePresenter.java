/*
 * Runs the purchase invoice details screen through three request handlers that attachView builds:
 * one loads the invoice, one deletes it and one approves a draft. Each handler reports start,
 * finish, error and result to the view attached when the event fires. Every callback first checks
 * for a null view, so nothing reaches a view after detachView. The handlers stay null until
 * attachView, so loadDetails, approveDraft and deleteInvoice throw before it. The delete dialog
 * and the additional information clicks also come through here.
 */
package app.mobile.core.views.purchase.invoice.details;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.restriction.ApiService;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.AdditionalNameValue;
import id.jurnal.mobile.internal.data.remote.response.DefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;

import presenter.RequestHandler;

/**
 * Presenter of the purchase invoice details screen: loads the invoice, approves a draft and
 * deletes the invoice. attachView must run before any request.
 */
public class PurchaseInvoicePresenter implements AdditionalInfoAdapter.InfoClickListener {

    public PurchaseInvoiceView view;

    public ApiService repository;

    public RequestHandler<PurchaseInvoiceDetailsResponse> detailsLoader;

    public RequestHandler<PurchaseInvoiceDetailsResponse> deleteLoader;

    public RequestHandler<DefaultResponse> approveLoader;

    public PurchaseInvoicePresenter(ApiService repository) {
        this.repository = repository;
    }

    public void attachView(PurchaseInvoiceView view) {
        this.view = view;
        // Start shows progress and success passes the response to displayInvoice; the lambdas read
        // this.view when they fire, not the view given here.
        detailsLoader = new RequestHandler<>(
                () -> { if (this.view != null) this.view.showProgress(); },
                () -> { if (this.view != null) this.view.onLoadFinished(); },
                this::showError,
                response -> { if (this.view != null) this.view.displayInvoice(response); });
        // Deleting shows its own dialog instead of the progress view, and success only tells the
        // view the invoice is gone, without the response.
        deleteLoader = new RequestHandler<>(
                () -> { if (this.view != null) this.view.showDeletingDialog(); },
                () -> { if (this.view != null) this.view.onLoadFinished(); },
                this::showError,
                response -> { if (this.view != null) this.view.onInvoiceDeleted(); });
        // Approval ignores the response body; on success it asks the view to refresh its details.
        approveLoader = new RequestHandler<>(
                () -> { if (this.view != null) this.view.showProgress(); },
                () -> { if (this.view != null) this.view.onLoadFinished(); },
                this::showError,
                response -> { if (this.view != null) this.view.refreshDetails(); });
    }

    public void detachView() {
        // All three handlers are created together, so checking one is enough, and detachView can
        // run before attachView without throwing.
        if (detailsLoader != null) {
            detailsLoader.dispose();
            deleteLoader.dispose();
            approveLoader.dispose();
        }
        view = null;
    }

    public PurchaseInvoiceView getView() {
        return view;
    }

    public final void showError(String message, Boolean isSuccess) {
        if (view != null) {
            view.showError(message, isSuccess);
        }
    }

    public void loadDetails(int id) {
        detailsLoader.load(() -> repository.getPurchaseInvoice(id));
    }

    public void approveDraft(int id) {
        approveLoader.load(() -> repository.approvePurchaseInvoiceRuleBased(id, "Android"));
    }

    public void deleteInvoice(int id) {
        deleteLoader.load(() -> repository.deletePurchaseInvoice(id));
    }

    /**
     * The positive button deletes the invoice; the negative one only closes the dialog.
     */
    public AlertDialog createDeleteDialog(Context context, String title, String message, final int id) {
        // The button lambda captures id, so the dialog deletes exactly the invoice it was built
        // for.
        return new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.delete_label, (DialogInterface dialog, int which) -> deleteInvoice(id))
                .setNegativeButton(R.string.cancel_label, null)
                .create();
    }

    /**
     * Only the warehouse row is clickable in the additional information.
     */
    @Override
    public void onInfoClicked(AdditionalNameValue info) {
        // The clicked row is not inspected; any click opens the warehouse while a view is
        // attached.
        if (view != null) {
            view.openWarehouse();
        }
    }
}
