/*
 * Lists the callbacks CreateSalesInvoicePresenter pushes states and results into: loading on and
 * off, field and general errors with a Boolean flag, and one method per response type. The
 * presenter uses onInvoiceDetailsLoaded and onOrderDetailsLoaded for both new and edited
 * documents, and the two account-list methods receive results from different requests.
 */
package ui.presenter;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;

import app.base.DetachableView;

public interface CreateSalesInvoiceView extends DetachableView {

    void showLoading();
    void hideLoading();
    void showFieldError(String message, Boolean isError);
    void showError(String message, Boolean isError);
    void onProductsLoaded(ProductPerWarehouseResponse response);
    void onInvoiceDetailsLoaded(SalesInvoiceDetailsResponse response);
    void onOrderDetailsLoaded(OrderDetailsResponse response);
    void onWitholdingAccountsLoaded(AccountListResponse response);
    void onAccountsLoaded(AccountListResponse response);
    void onTermsLoaded(TermResponse termsResponse);

}
