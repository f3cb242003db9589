package app.main.core.ui.sales.invoice.details;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.restriction.ApiService;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.AdditionalNameValue;
import id.jurnal.mobile.internal.data.remote.response.PaymentUrlResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;

import presenter.RequestHandler;

/**
 * Loads, deletes and shares one sales invoice for the details screen, and hands the taps of its
 * lists (additional info rows, amount rows) back to the screen. attachView must run before any
 * load.
 */
public class SalesInvoicePresenter implements AdditionalInfoAdapter.InfoClickListener {

    public SalesInvoiceView view;

    public ApiService repository;

    public RequestHandler<SalesInvoiceDetailsResponse> detailsLoader;

    public RequestHandler<SalesInvoiceDetailsResponse> deleteLoader;

    public RequestHandler<PaymentUrlResponse> linkLoader;

    /**
     * Id of the last invoice asked for; start loads it again.
     */
    public int invoiceId;

    public SalesInvoicePresenter(ApiService repository) {
        this.repository = repository;
    }

    public void attachView(SalesInvoiceView view) {
        this.view = view;
        detailsLoader = new RequestHandler<>(
                () -> { if (this.view != null) this.view.showLoading(); },
                () -> { if (this.view != null) this.view.onDataLoaded(); },
                (message, flag) -> { if (this.view != null) this.view.showError(message, flag); },
                response -> { if (this.view != null) this.view.onSalesInvoiceLoaded(response); });
        deleteLoader = new RequestHandler<>(
                () -> { if (this.view != null) this.view.showDeletingDialog(); },
                () -> { if (this.view != null) this.view.hideProgressDialog(); },
                (message, flag) -> { if (this.view != null) this.view.showError(message, flag); },
                response -> { if (this.view != null) this.view.onInvoiceDeleted(); });
        linkLoader = new RequestHandler<>(
                () -> { if (this.view != null) this.view.showLoading(); },
                () -> { if (this.view != null) this.view.onDataLoaded(); },
                (message, flag) -> { if (this.view != null) this.view.showError(message, flag); },
                response -> { if (this.view != null) this.view.shareInvoiceLink(response.url); });
    }

    public void detachView() {
        if (detailsLoader != null) {
            detailsLoader.dispose();
            deleteLoader.dispose();
            linkLoader.dispose();
        }
        view = null;
    }

    public SalesInvoiceView getView() {
        return view;
    }

    /**
     * Loads the last requested invoice again; nothing happens before the first loadInvoice.
     */
    public void start() {
        if (invoiceId != 0) {
            loadInvoice(invoiceId);
        }
    }

    public void loadInvoice(int id) {
        invoiceId = id;
        detailsLoader.load(() -> repository.getSalesInvoice(id));
    }

    public void requestInvoiceLink(int id) {
        linkLoader.load(() -> repository.registerSalesInvoiceTinyUrl(id));
    }

    public void deleteInvoice(int id) {
        deleteLoader.load(() -> repository.deleteSalesInvoice(id));
    }

    /**
     * The positive button deletes the invoice; the negative one only closes the dialog.
     */
    public AlertDialog createDeleteDialog(Context context, String title, String message, final int id) {
        return new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.delete_label, (DialogInterface dialog, int which) -> deleteInvoice(id))
                .setNegativeButton(R.string.cancel_label, null)
                .create();
    }

    /**
     * Only the warehouse row is clickable on this screen.
     */
    @Override
    public void onInfoClicked(AdditionalNameValue info) {
        if (view != null) {
            view.openWarehouse();
        }
    }
}
