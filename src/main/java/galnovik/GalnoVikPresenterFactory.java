package galnovik;

import javax.inject.Provider;

/**
 * Hands out a new presenter on every call.
 */
public final class GalnoVikPresenterFactory implements c_2 {

  public static GalnoVikPresenter newInstance() {
    return new GalnoVikPresenter();
  }
}
