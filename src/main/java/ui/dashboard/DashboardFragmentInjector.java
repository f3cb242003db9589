/*
 * Static setters that assign the dashboard fragment's collaborators, the presenter and
 * LocalDataStore among them, one field per method, writing each argument directly into the target
 * fragment. The target must be non-null; no setter depends on another, so the order of calls is
 * free.
 */
package ui.dashboard;

// Injector for Depedency Injection
public final class DashboardFragmentInjector {
    public static void setDataSource(id.jurnal.mobile.views.dashboard.DashboardFragment target,
                                     app.core.UiUtils dataSource) {
        // Field names differ from parameter names here: dataSource goes to dashboardStore, loader
        // to periodStore, viewModel to dateFormatter, formatter to router, chartBuilder to
        // connectivityChecker and repository to session.
        target.dashboardStore = dataSource;
    }

    public static void setLoader(id.jurnal.mobile.views.dashboard.DashboardFragment target,
                                 app.core.CurrencyFormatter loader) {
        target.periodStore = loader;
    }

    public static void setViewModel(id.jurnal.mobile.views.dashboard.DashboardFragment target,
                                    app.core.DateUtils viewModel) {
        target.dateFormatter = viewModel;
    }

    public static void setFormatter(id.jurnal.mobile.views.dashboard.DashboardFragment target,
                                    app.core.IntentLauncher formatter) {
        target.router = formatter;
    }

    public static void setChartBuilder(id.jurnal.mobile.views.dashboard.DashboardFragment target,
                                       app.core.ConnectionChecker chartBuilder) {
        target.connectivityChecker = chartBuilder;
    }

    public static void setPresenter(id.jurnal.mobile.views.dashboard.DashboardFragment target,
                                    ui.dashboard.DashboardPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setRepository(id.jurnal.mobile.views.dashboard.DashboardFragment target,
                                     core.LocalDataStore repository) {
        target.session = repository;
    }
}
