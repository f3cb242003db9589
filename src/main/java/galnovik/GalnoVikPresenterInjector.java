/*
 * Sets a GalnoVikPresenter's ApiService and LocalDataStore fields. api must be present before
 * loadOverview runs, because that method calls getGalnoVik on it.
 */
package galnovik;

import core.LocalDataStore;

import app.restriction.ApiService;

public final class GalnoVikPresenterInjector {
  public static void injectApi(GalnoVikPresenter instance, ApiService api) {
    instance.api = api;
  }

  public static void injectPreferences(GalnoVikPresenter instance,
                                       LocalDataStore preferences) {
    instance.preferences = preferences;
  }
}
