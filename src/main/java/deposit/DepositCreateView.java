/*
 * Screen contract that DepositCreatePresenter reports to: progress and loading indicators,
 * warnings and errors, account lists, saved deposits, uploaded attachments and the
 * finish-with-result step.
 */
package deposit;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.DepositResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import app.base.DetachableView;

public interface DepositCreateView extends DetachableView {

  void showWarningDialog(String message, Boolean isError);

  void showError(String msg, Boolean isErrorCode);

  void showLoading();

  void hideLoading();

  void onSaveSuccess();

  void dismissProgress();

  void showAttachmentPicker();

  void showAccounts(AccountListResponse accountListResponse);

  void finishWithResult();

  void showUploadedAttachment(UploadAttachmentResponse response);

  void showSaveDone();

  void showDeposit(DepositResponse response);

  /**
   * onDeleteClicked passes an attachment id into this method.
   */
  void showErrorCode(int errorCode);

}
