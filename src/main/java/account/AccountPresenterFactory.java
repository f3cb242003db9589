package account;

import af.c_2;

/**
 * Returns a new AccountPresenter on every call; nothing is cached.
 */
public final class AccountPresenterFactory implements c_2 {
    public static AccountPresenter createPresenter() {
        return new AccountPresenter();
    }
}
