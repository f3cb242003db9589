/*
 * Creates a fresh ReportsFragment from a static provider method, with none of its dependencies set
 * yet.
 */
package reports.menu;

import app.di.Provider;

import id.jurnal.mobile.views.reports.menu.ReportsFragment;

public final class ReportsFragmentFactory implements Provider {
  public static ReportsFragment createReportsFragment() {
    return new ReportsFragment();
  }
}
