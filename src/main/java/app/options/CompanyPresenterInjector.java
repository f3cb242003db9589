/*
 * Static setters that place each service into a CompanyPresenter's public fields, since the
 * presenter takes no constructor arguments. Each setter must run before the presenter path that
 * uses its service, such as setImageLoader before loadCompanyLogo, because those fields are used
 * without null checks.
 */
package app.options;

import app.restriction.ApiService;

import app.core.ImageLoader;
import app.core.LoginResponseMapper;

import core.LocalDataStore;

public final class CompanyPresenterInjector {

  public static void setCompanyRepository(CompanyPresenter presenter, ApiService companyRepository) {
    presenter.companyRepository = companyRepository;
  }

  public static void setLoginResponseMapper(CompanyPresenter presenter, LoginResponseMapper loginResponseMapper) {
    presenter.loginResponseMapper = loginResponseMapper;
  }

  public static void setImageLoader(CompanyPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  public static void setLocalDataStore(CompanyPresenter presenter, LocalDataStore localDataStore) {
    presenter.localDataStore = localDataStore;
  }
}
