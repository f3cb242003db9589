/*
 * Returns a new AccountSelectPresenter on each call, with no ApiService or view set yet.
 */
package app.account.select;

import app.di.Provider;

public final class AccountSelectPresenterFactory implements Provider {
  public static AccountSelectPresenter createPresenter() {
    return new AccountSelectPresenter();
  }
}
