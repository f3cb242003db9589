/*
 * Lists the screen calls the presenter makes: toggles for loading and progress, error and person
 * prompts, page display, and showing invoice, order, account, term and upload replies.
 */
package app.purchase.invoice;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import app.base.DetachableView;

public interface CreatePurchaseInvoiceView extends DetachableView {

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showProgress();

    void hideProgress();

    /**
     * Receives the text and flag that accountNameCallback passes on, unchanged.
     */
    void showError(String errMsg, Boolean isBtnVisible);

    void showPurchaseInvoice(PurchaseInvoiceDetailsResponse response);

    /**
     * Called with the position that a delete click reported to the presenter.
     */
    void showPage(int pageNumber);

    void showAccountList(AccountListResponse response);

    /**
     * Receives both values from personCallback, which the invoice and order handlers use.
     */
    void showPersonSelection(String personId, Boolean isError);

    void showTermsError();

    void showOrderDetails(OrderDetailsResponse response);

    void showTerms(TermResponse response);

    void showAttachmentUploaded(UploadAttachmentResponse response);

    void refreshContent();

    void showAccountSuggestions(AccountListResponse response);
}
