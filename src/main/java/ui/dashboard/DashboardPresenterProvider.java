/*
 * Returns a new DashboardPresenter on each call; its fields stay null until the injector setters
 * run.
 */
package ui.dashboard;

import app.di.Provider;

public final class DashboardPresenterProvider implements Provider {
    public static ui.dashboard.DashboardPresenter createPresenter() {

        ui.dashboard.DashboardPresenter provider = new ui.dashboard.DashboardPresenter();

        return provider;
    }
}
