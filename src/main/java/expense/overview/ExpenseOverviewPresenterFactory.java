/*
 * Returns a new ExpenseOverviewPresenter on each call; repository and localDataStore stay null
 * until injected.
 */
package expense.overview;

import app.di.Provider;

public final class ExpenseOverviewPresenterFactory implements Provider {
    public static ExpenseOverviewPresenter create() {
        return new ExpenseOverviewPresenter();
    }
}
