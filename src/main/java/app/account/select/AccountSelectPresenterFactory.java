package app.account.select;

import af.c_2;

/**
 * Returns a new presenter on each call. accountApi stays null until setAccountApi runs.
 */
public final class AccountSelectPresenterFactory implements c_2 {
  public static AccountSelectPresenter createPresenter() {
    return new AccountSelectPresenter();
  }
}
