/*
 * Screen callbacks that InvoicePresenter drives: progress hooks for loading, saving, uploading and
 * removing, one result method per request, error reporting, and the product-line taps inherited
 * from ProductListView.
 */
package app.core.main.ui.purchase.invoice.create;

import app.core.main.ui.common.listener.ProductListView;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

/**
 * What the purchase invoice form presenter asks of its screen.
 */
public interface InvoiceView extends ProductListView {
    void showLoading();

    void hideLoading();

    void showSaveProgress();

    void showUploadProgress();

    void showRemoveProgress();

    /**
     * The presenter uses this as the end callback for save, upload and removal requests, so it
     * must close whichever of those three progress displays is showing.
     */
    void dismissProgress();

    /**
     * Receives every request error; expired is passed through unchanged from the request handler.
     */
    void onError(String message, Boolean expired);

    void onTermsLoaded(TermResponse response);

    /** The default deposit account. */
    void onCustomerAccountsLoaded(AccountListResponse response);

    /** The default witholding account. */
    void onAccountListLoaded(AccountListResponse response);

    void onInvoiceCreated(PurchaseInvoiceDetailsResponse response);

    void onOrderCreated(OrderDetailsResponse response);

    void onAttachmentUploaded(UploadAttachmentResponse response);

    void onAttachmentRemoveRequested(int position);

    void onAttachmentRemoved();

    void finishCancelled(boolean cancelled);
}
