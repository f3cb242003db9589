/*
 * Screen contract that PurchasePaymentPresenter drives. Its callbacks call these methods to show
 * progress, content, errors and results, and to close or navigate. The presenter checks for a null
 * view before each call, so an implementation is only called while it is attached.
 */
package purchasepayment;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchasePaymentDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import app.base.DetachableView;

public interface PurchasePaymentView extends DetachableView {
  void showProgress();

  void hideProgress();

  void showContent();

  void hideLoading();

  void showLoadingError();

  /**
   * The presenter routes create and update errors here; other errors go to showError.
   */
  void showFieldWarning(String message, Boolean isFieldRequired);

  void showError(String message, Boolean isFieldRequired);

  void showPaymentDetails(PurchasePaymentDetailsResponse result);

  void onAttachmentUploaded(UploadAttachmentResponse result);

  void navigateBack();

  void showPaymentMethods(PaymentMethodsResponse result);

  void showAccounts(AccountListResponse result);

  void closeScreen();

  void showDeleted(int position);

  /**
   * The presenter calls this only with true, from the confirm dialog's yes button.
   */
  void onConfirmed(boolean isConfirmed);
}
