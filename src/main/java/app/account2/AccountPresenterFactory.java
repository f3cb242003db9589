package app.account2;

import javax.inject.Provider;

/**
 * Creates a presenter with no fields set. AccountPresenterInjector assigns component afterwards.
 */
public final class AccountPresenterFactory implements c_2 {
  public static AccountPresenter newInstance() {
    return new AccountPresenter();
  }
}
