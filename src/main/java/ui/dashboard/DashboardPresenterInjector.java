/*
 * Static setters that write the API service and three helpers into DashboardPresenter's public
 * fields; each argument lands in the field of the same name, and none checks for null.
 */
package ui.dashboard;

// Injector for Depedency Injection
public final class DashboardPresenterInjector {
    public static void setApi(ui.dashboard.DashboardPresenter target, app.restriction.ApiService api) {
        target.api = api;
    }

    public static void setDataSource(ui.dashboard.DashboardPresenter target,
                                     app.core.UiUtils dataSource) {
        target.dataSource = dataSource;
    }

    public static void setViewModel(ui.dashboard.DashboardPresenter target,
                                    app.core.DateUtils viewModel) {
        target.viewModel = viewModel;
    }

    public static void setRepository(ui.dashboard.DashboardPresenter target,
                                     core.LocalDataStore repository) {
        target.repository = repository;
    }
}
