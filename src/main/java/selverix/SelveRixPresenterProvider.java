/*
 * Returns a fresh SelveRixPresenter on each call, with repository and view unset.
 */
package selverix;

import app.di.Provider;

public final class SelveRixPresenterProvider implements Provider {
  public static SelveRixPresenter createPresenter() {
    return new SelveRixPresenter();
  }
}
