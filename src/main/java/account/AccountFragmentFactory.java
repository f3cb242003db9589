package account;

import javax.inject.Provider;

import id.jurnal.mobile.views.account.AccountFragment;

/**
 * Returns a new AccountFragment on every call; nothing is cached.
 */
public final class AccountFragmentFactory implements c_2 {
    public static AccountFragment createAccountFragment() {
        return new AccountFragment();
    }
}
