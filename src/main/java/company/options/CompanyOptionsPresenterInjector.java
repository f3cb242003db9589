/*
 * Static setters that store an ApiService, ImageLoader and LocalDataStore in the presenter's
 * public fields; loadCompany and submitCompany read companyService and loadCompanyImage reads
 * imageLoader, so these must be set before those calls.
 */
package company.options;

import app.restriction.ApiService;

import app.core.ImageLoader;

import core.LocalDataStore;

public final class CompanyOptionsPresenterInjector {
  public static void injectCompanyService(CompanyOptionsPresenter instance,
      ApiService companyService) {
    instance.companyService = companyService;
  }

  public static void injectImageLoader(CompanyOptionsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPreferences(CompanyOptionsPresenter instance,
      LocalDataStore preferences) {
    instance.preferences = preferences;
  }
}
