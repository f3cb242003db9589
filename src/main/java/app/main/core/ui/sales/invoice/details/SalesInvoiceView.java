/*
 * Lists what the details screen must provide: the presenter's loading, error and result callbacks,
 * plus the navigation that the info, amount and product lists trigger.
 */
package app.main.core.ui.sales.invoice.details;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;

/**
 * What the sales invoice details presenter and its lists ask of the screen.
 */
public interface SalesInvoiceView {
    IntentLauncher getRouter();

    LocalDataStore getSession();

    UiUtils getErrorDialogs();

    void startPresenter();

    void showLoading();

    void onDataLoaded();

    /**
     * Receives the flag from the request handler's error callback unchanged.
     */
    void showError(String message, Boolean isSuccess);

    void onSalesInvoiceLoaded(SalesInvoiceDetailsResponse response);

    void showDeletingDialog();

    void hideProgressDialog();

    void onInvoiceDeleted();

    void shareInvoiceLink(String url);

    void openWarehouse();

    void openLinkedTransaction(int linkedTransactionId);

    /**
     * The amount list passes the deposit account's id, its category name or null, and the account
     * name.
     */
    void openCategory(int id, String categoryName, String bankName);

    /**
     * Called for each product row tap.
     */
    void onNoAction();
}
