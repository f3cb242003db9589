/*
 * Supplies a new AccountFragment on each call, with none of its fields injected yet.
 */
package account;

import app.di.Provider;

import id.jurnal.mobile.views.account.AccountFragment;

public final class AccountFragmentFactory implements Provider {
    public static AccountFragment createAccountFragment() {
        return new AccountFragment();
    }
}
