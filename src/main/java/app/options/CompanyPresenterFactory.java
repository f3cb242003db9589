/*
 * Creates a bare CompanyPresenter whose services CompanyPresenterInjector must still set.
 */
package app.options;

import app.di.Provider;

public final class CompanyPresenterFactory implements Provider {

  public static CompanyPresenter newInstance() {
    return new CompanyPresenter();
  }
}
