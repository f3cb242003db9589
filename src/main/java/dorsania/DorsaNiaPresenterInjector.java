/*
 * Static setters that store the repository, the login mapper and the data store in
 * DorsaNiaPresenter's public fields. Nothing is checked, so a null is stored as given and a later
 * call overwrites the earlier value.
 */
package dorsania;

import app.restriction.ApiService;

import core.LocalDataStore;

import app.core.LoginResponseMapper;

public final class DorsaNiaPresenterInjector {
   public static void setRepository(DorsaNiaPresenter presenter, ApiService repository) {
      presenter.repository = repository;
   }

   public static void setLoginResponseMapper(DorsaNiaPresenter presenter, LoginResponseMapper loginResponseMapper) {
      presenter.loginResponseMapper = loginResponseMapper;
   }

   public static void setLocalDataStore(DorsaNiaPresenter presenter, LocalDataStore localDataStore) {
      presenter.localDataStore = localDataStore;
   }
}
