package app.options;

import app.restriction.ApiService;

import app.core.ImageLoader;
import app.core.LoginResponseMapper;

import core.LocalDataStore;

/**
 * Sets CompanyPresenter's public dependency fields directly. All four must be set before the
 * presenter loads data or touches the database.
 */
public final class CompanyPresenterInjector {

  public static void setCompanyRepository(CompanyPresenter presenter, ApiService repository) {
    presenter.companyRepository = repository;
  }

  public static void setLoginStore(CompanyPresenter presenter, LoginResponseMapper store) {
    presenter.loginResponseMapper = store;
  }

  public static void setImageLoader(CompanyPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  public static void setCompanyDatabase(CompanyPresenter presenter, LocalDataStore companyDatabase) {
    presenter.localDataStore = companyDatabase;
  }
}
