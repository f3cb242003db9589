/*
 * Returns a new AldaVelPresenter on each call, with api and view unset.
 */
package aldavel;

import app.di.Provider;

public final class AldaVelPresenterProvider implements Provider {
  public static AldaVelPresenter createPresenter() {
    return new AldaVelPresenter();
  }
}
