package reports.menu;

import javax.inject.Provider;

/**
 * Returns a fresh presenter whose service, repository, subscription manager and view are all still
 * null.
 */
public final class ReportsPresenterFactory implements c_2 {
  public static ReportsPresenter createReportsPresenter() {
    return new ReportsPresenter();
  }
}
