/*
 * Callback for a tap on one unpaid-expense row; UnpaidExpensePresenter implements it.
 */
package expense3;

import id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense;

public interface UnpaidExpenseClickListener {
    void onExpenseClick(UnpaidExpense unpaidExpense);
}
