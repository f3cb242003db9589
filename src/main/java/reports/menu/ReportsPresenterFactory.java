/*
 * Builds a bare ReportsPresenter; its dependencies and view are set afterward.
 */
package reports.menu;

import app.di.Provider;

public final class ReportsPresenterFactory implements Provider {
  public static ReportsPresenter createReportsPresenter() {
    return new ReportsPresenter();
  }
}
