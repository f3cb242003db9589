/*
 * Receives row taps; edit gets the account together with its list position.
 */
package ui.expenseaccount;

import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;

public interface ExpenseAccountListener {
    void onEdit(ExpenseAccount account, int position);

    void onDelete(ExpenseAccount account);
}
