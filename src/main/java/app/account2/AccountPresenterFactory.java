package app.account2;

import af.c_2;

/**
 * Creates a presenter with no fields set. AccountPresenterInjector assigns component afterwards.
 */
public final class AccountPresenterFactory implements c_2 {
  public static AccountPresenter newInstance() {
    return new AccountPresenter();
  }
}
