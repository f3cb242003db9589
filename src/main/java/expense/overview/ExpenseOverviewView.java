/*
 * Declares what the expense overview presenter calls on its screen: show the loaded overview, show
 * an error with a feedback flag, and toggle loading.
 */
package expense.overview;

import id.jurnal.mobile.internal.data.remote.response.ExpenseOverviewResponse;

import app.base.DetachableView;

public interface ExpenseOverviewView extends DetachableView {

    void showOverview(ExpenseOverviewResponse response);

    void showError(String message, Boolean needFeedback);

    void showLoading();

    void hideLoading();
}
