package deposit;

import javax.inject.Provider;

/**
 * Returns a new presenter on every call. Nothing is cached.
 */
public final class DepositCreatePresenterProvider implements c_2 {
  public static DepositCreatePresenter create() {
    return new DepositCreatePresenter();
  }
}
