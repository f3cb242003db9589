/*
 * Declares what the sales invoice and order presenter calls on the screen. It covers the progress
 * states its handlers start and stop, one success callback per kind of request, the attachment
 * removal prompt, and the product taps it inherits from ProductListener.
 */
package shared.mobile.core.view.sales.invoice.form;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import shared.mobile.core.view.base.callback.ProductListener;

/**
 * What the sales invoice and sales order form's presenter asks of the screen.
 */
public interface SalesInvoiceView extends ProductListener {
    IntentLauncher getRouter();

    LocalDataStore getSession();

    UiUtils getErrorDialogs();

    /**
     * Used by the term, account and stock lookups and ended by hideLoading.
     */
    void showLoading();

    void hideLoading();

    /**
     * The saving, removing and uploading states are all ended by hideProgress.
     */
    void showSavingProgress();

    void showRemovingProgress();

    void showUploadProgress();

    void hideProgress();

    /**
     * The message and toFinish flag come unchanged from a handler's error action.
     */
    void showWarning(String message, Boolean toFinish);

    void retry();

    void onTermsLoaded(TermResponse response);

    void onDepositAccountsLoaded(AccountListResponse response);

    void onWitholdingAccountLoaded(AccountListResponse response);

    void onWarehouseProducts(ProductPerWarehouseResponse response);

    /**
     * Receives the result of creating or updating an invoice; an order's result goes to
     * onOrderSaved.
     */
    void onInvoiceSaved(SalesInvoiceDetailsResponse response);

    void onOrderSaved(OrderDetailsResponse response);

    void onAttachmentUploaded(UploadAttachmentResponse response);

    void confirmRemoveAttachment(int position);

    void onAttachmentDeleted();
}
