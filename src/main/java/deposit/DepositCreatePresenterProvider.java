/*
 * create builds a fresh DepositCreatePresenter on every call.
 */
package deposit;

import app.di.Provider;

public final class DepositCreatePresenterProvider implements Provider {
  public static DepositCreatePresenter create() {
    return new DepositCreatePresenter();
  }
}
