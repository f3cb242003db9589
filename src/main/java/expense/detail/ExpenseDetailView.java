/*
 * Callbacks ExpenseDetailPresenter invokes on its view: loading state, errors, detail and comment
 * data, approve permission and refreshes after an action.
 */
package expense.detail;

import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;

import app.base.DetachableView;

public interface ExpenseDetailView extends DetachableView {

  void refreshView();

  void showError(String text, Boolean shouldCancelable);

  void hideLoading();

  void showLoading();

  void onRejectSuccess();

  void showDetail(ExpenseDetailResponse response);

  void onDetailUpdated();

  void onDetailReloaded();

  void showComments(TotalCommentPurchaseResponse data);

  /**
   * Set from ApproveResponse.canApprove.
   */
  void setApproveEnabled(boolean enable);
}
