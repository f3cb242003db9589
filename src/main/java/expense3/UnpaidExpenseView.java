/*
 * Extends MvpView typed on UnpaidExpenseListResponse with openExpenseDetail, which the presenter
 * calls for a tapped row.
 */
package expense3;

import id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense;
import id.jurnal.mobile.internal.data.remote.response.UnpaidExpenseListResponse;

import app.base.MvpView;

public interface UnpaidExpenseView extends MvpView<UnpaidExpenseListResponse> {
    void openExpenseDetail(UnpaidExpense unpaidExpense);
}
