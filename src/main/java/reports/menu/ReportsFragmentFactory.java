package reports.menu;

import javax.inject.Provider;

import id.jurnal.mobile.views.reports.menu.ReportsFragment;

/**
 * Each call builds a new ReportsFragment; nothing is cached.
 */
public final class ReportsFragmentFactory implements c_2 {
  public static ReportsFragment createReportsFragment() {
    return new ReportsFragment();
  }
}
