/*
 * Builds a new ExpensePresenter on each call, with no dependencies set.
 */
package app.expense;

import app.di.Provider;

public final class ExpensePresenterFactory implements Provider {

    public static ExpensePresenter create() {
        return new ExpensePresenter();
    }
}
