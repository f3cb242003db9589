/*
 * Returns a new ExpenseCreatePresenter on every call, with no dependencies set and no view
 * attached.
 */
package app.expense.injection;

import app.di.Provider;

/**
 * Factory that instantiates ExpenseCreatePresenter.
 */
public final class ExpenseCreatePresenterFactory implements Provider {
    public static ExpenseCreatePresenter createPresenter() {
        return new ExpenseCreatePresenter();
    }
}
