/*
 * Creates a DalroVikPresenter whose fields are all still null; DalroVikPresenterInjector sets
 * them.
 */
package dalrovik;

import app.di.Provider;

public final class DalroVikPresenterFactory implements Provider {

  public static DalroVikPresenter newInstance() {
    return new DalroVikPresenter();
  }
}
