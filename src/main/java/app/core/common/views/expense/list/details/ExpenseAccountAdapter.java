package app.core.common.views.expense.list.details;

import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;

import java.util.List;

/**
 * The account lines of the expense details screen; only the first lines may be given, out of
 * totalCount.
 */
public class ExpenseAccountAdapter extends app.expense.list.ExpenseAccountAdapter {

    public int totalCount;

    public ExpenseAccountAdapter(List<ExpenseAccount> accounts, int totalCount) {
        this.totalCount = totalCount;
        setItems(accounts);
    }
}
