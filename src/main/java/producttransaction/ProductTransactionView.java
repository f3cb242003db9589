/*
 * Contract that the product-transaction screen fulfils for its presenter: opening transaction
 * screens, some for a result with a request code, plus showing the list, errors and the loading
 * state.
 */
package producttransaction;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.ProductTransactionResponse;

import app.base.DetachableView;

public interface ProductTransactionView extends DetachableView {

    void openEditScreen(Bundle bundle);

    void openDetailScreen(Bundle bundle);

    void openTransferScreen(Bundle bundle);

    void openInvoiceForResult(Bundle bundle, int requestCode);

    void openPaymentForResult(Bundle bundle, int requestCode);

    void openReceiptScreen(Bundle bundle);

    void openReturnScreen(Bundle bundle);

    void openDeleteScreen(Bundle bundle);

    void openBillForResult(Bundle bundle, int requestCode);

    void openAdjustmentForResult(Bundle bundle, int requestCode);

    void openStockScreen(Bundle bundle);

    void showTransactions(ProductTransactionResponse response);

    /**
     * axError arrives unchanged from the presenter's error callback.
     */
    void showError(String result, Boolean axError);

    void showLoading();

    void hideLoading();
}
