/*
 * Callbacks the expense history presenter drives: a loaded response, an error with a retry flag,
 * and loading indicator toggles.
 */
package app.expense.presenter;

import id.jurnal.mobile.internal.data.remote.response.ExpenseHistoryResponse;

import app.base.DetachableView;

public interface ExpenseHistoryView extends DetachableView {
  void onExpenseHistoryLoaded(ExpenseHistoryResponse expenseHistoryResponse);

  void showError(String message, Boolean canRetry);

  void hideLoading();

  void showLoading();
}
