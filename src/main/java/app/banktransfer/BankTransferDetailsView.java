/*
 * Callbacks that the details presenter drives: loading state, messages with an error flag, the
 * loaded transfer, completion of an update and an account list.
 */
package app.banktransfer;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.BankTransferDetailsResponse;

import app.base.DetachableView;

public interface BankTransferDetailsView extends DetachableView {

    void showError(String message, Boolean isMessageError);

    void showLoading();

    void hideLoading();

    void showBankTransferDetails(BankTransferDetailsResponse data);

    void onLoadFinished();

    void showAccountList(AccountListResponse response);
}
