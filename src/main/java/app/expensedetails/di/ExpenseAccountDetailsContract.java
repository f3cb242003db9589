package app.expensedetails.di;

import app.base.DetachableView;

/**
 * Contract for the expense account details view.
 */
public interface ExpenseAccountDetailsContract extends DetachableView {
}
