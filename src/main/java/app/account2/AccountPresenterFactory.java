/*
 * newInstance returns a new AccountPresenter on each call, with apiService not yet set.
 */
package app.account2;

import app.di.Provider;

public final class AccountPresenterFactory implements Provider {
  public static AccountPresenter newInstance() {
    return new AccountPresenter();
  }
}
