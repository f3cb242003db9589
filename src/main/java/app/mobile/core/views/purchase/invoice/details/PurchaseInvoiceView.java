package app.mobile.core.views.purchase.invoice.details;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;

/**
 * What the purchase invoice details presenter and its lists ask of the screen.
 */
public interface PurchaseInvoiceView {
    IntentLauncher getRouter();

    LocalDataStore getSession();

    UiUtils getErrorDialogs();

    void showError(String message, Boolean isSuccess);

    void showProgress();

    void onLoadFinished();

    void displayInvoice(PurchaseInvoiceDetailsResponse response);

    /** After the draft is approved. */
    void refreshDetails();

    void showDeletingDialog();

    void onInvoiceDeleted();

    /** Opens a product line's product. */
    void openTransactionById(int id);

    void openWarehouse();

    /** Opens the cash and bank account a deposit was refunded from. */
    void openTransactionEditor(int id, String categoryName, String bankName);
}
