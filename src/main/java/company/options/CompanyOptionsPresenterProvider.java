/*
 * Creates a bare CompanyOptionsPresenter whose dependencies, view and loaders are all still unset.
 */
package company.options;

import app.di.Provider;

public final class CompanyOptionsPresenterProvider implements Provider {
  public static CompanyOptionsPresenter newInstance() {
    return new CompanyOptionsPresenter();
  }
}
