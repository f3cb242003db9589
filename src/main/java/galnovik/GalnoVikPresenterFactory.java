/*
 * Creates a GalnoVikPresenter whose fields are all still null.
 */
package galnovik;

import app.di.Provider;

public final class GalnoVikPresenterFactory implements Provider {

  public static GalnoVikPresenter newInstance() {
    return new GalnoVikPresenter();
  }
}
