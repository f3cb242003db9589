/*
 * newInstance returns a new AccountListPresenter on each call, with none of its fields set.
 */
package app.account;

import app.di.Provider;

public final class AccountListPresenterProvider implements Provider {
    public static AccountListPresenter newInstance() {
        return new AccountListPresenter();
    }
}
