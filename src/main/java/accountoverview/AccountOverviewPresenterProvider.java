/*
 * Gives out a newly built AccountOverviewPresenter on each call.
 */
package accountoverview;

import app.di.Provider;

public final class AccountOverviewPresenterProvider implements Provider {

    public static AccountOverviewPresenter get() {
        return new AccountOverviewPresenter();
    }
}
