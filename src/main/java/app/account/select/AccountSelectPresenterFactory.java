package app.account.select;

import javax.inject.Provider;

/**
 * Returns a new presenter on each call. accountApi stays null until setAccountApi runs.
 */
public final class AccountSelectPresenterFactory implements c_2 {
  public static AccountSelectPresenter createPresenter() {
    return new AccountSelectPresenter();
  }
}
