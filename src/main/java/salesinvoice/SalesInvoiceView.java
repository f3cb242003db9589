/*
 * Callbacks the sales invoice presenter drives: launching the invoice form for a result, errors,
 * hiding loading, filter state and the fetched invoices.
 */
package salesinvoice;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.SalesInvoicesResponse;

import app.base.DetachableView;

public interface SalesInvoiceView extends DetachableView {

    void startActivityForResult(Bundle data, int requestCode);

    void showError(String message, Boolean isNeedCreate);

    void hideLoading();

    void updateFilter(boolean hasFilter);

    void showSalesInvoices(SalesInvoicesResponse response);

}
