package company.options;

import javax.inject.Provider;

public final class CompanyOptionsPresenterProvider implements c_2 {
  /**
   * Builds a bare presenter whose services are assigned afterwards.
   */
  public static CompanyOptionsPresenter newInstance() {
    return new CompanyOptionsPresenter();
  }
}
