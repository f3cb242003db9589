package account;

import javax.inject.Provider;

/**
 * Returns a new AccountPresenter on every call; nothing is cached.
 */
public final class AccountPresenterFactory implements c_2 {
    public static AccountPresenter createPresenter() {
        return new AccountPresenter();
    }
}
