/*
 * Returns a new UnpaidExpensePresenter on each call, with apiService and dateUtils unset.
 */
package expense3;

import app.di.Provider;

public final class UnpaidExpensePresenterFactory implements Provider {
    public static UnpaidExpensePresenter create() {
        return new UnpaidExpensePresenter();
    }
}
