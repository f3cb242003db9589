package aldavel;

import javax.inject.Provider;

/**
 * Returns a new presenter on every call; no instance is shared.
 */
public final class AldaVelPresenterProvider implements c_2 {
  public static AldaVelPresenter createPresenter() {
    return new AldaVelPresenter();
  }
}
