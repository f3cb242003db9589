/*
 * Assigns an ApiService, LoginResponseMapper and LocalDataStore to a DalroVikPresenter's public
 * fields. api must be set before loadOverview runs, because that method calls getDalroVik on it.
 */
package dalrovik;

import core.LocalDataStore;

import app.core.LoginResponseMapper;

import app.restriction.ApiService;

public final class DalroVikPresenterInjector {
  public static void injectApi(DalroVikPresenter instance, ApiService api) {
    instance.api = api;
  }

  public static void injectLoginResponseMapper(DalroVikPresenter instance,
                                      LoginResponseMapper loginResponseMapper) {
    instance.loginResponseMapper = loginResponseMapper;
  }

  public static void injectPreferences(DalroVikPresenter instance,
                                       LocalDataStore preferences) {
    instance.preferences = preferences;
  }
}
