/*
 * Sets the ApiService that loadWarehouses calls on an AldaVelPresenter.
 */
package aldavel;

import app.restriction.ApiService;

public final class AldaVelPresenterInjector {
  public static void injectApi(AldaVelPresenter injectionTarget, ApiService api) {
    injectionTarget.api = api;
  }
}
