/*
 * Hands out a new AccountPresenter whose dependencies are still unset.
 */
package account;

import app.di.Provider;

public final class AccountPresenterFactory implements Provider {
    public static AccountPresenter createPresenter() {
        return new AccountPresenter();
    }
}
