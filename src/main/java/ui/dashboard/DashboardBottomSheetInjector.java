/*
 * Static setters that put collaborators into DashboardBottomSheet, one field per method, each
 * writing its argument straight into the target; the target must be non-null, and no setter
 * depends on another, so the calls can run in any order.
 */
package ui.dashboard;

// Injector for Depedency Injection
public final class DashboardBottomSheetInjector {
    public static void setPresenter(id.jurnal.mobile.views.dashboard.DashboardBottomSheet target,
                                    ui.dashboard.DashboardPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setDataSource(id.jurnal.mobile.views.dashboard.DashboardBottomSheet target,
                                     app.core.UiUtils dataSource) {
        // Most setters here store into a field named differently from the parameter: dataSource
        // goes to tracker, viewModel to dateHelper, formatter to resourceProvider and repository
        // to session.
        target.tracker = dataSource;
    }

    public static void setViewModel(id.jurnal.mobile.views.dashboard.DashboardBottomSheet target,
                                    app.core.DateUtils viewModel) {
        target.dateHelper = viewModel;
    }

    public static void setFormatter(id.jurnal.mobile.views.dashboard.DashboardBottomSheet target,
                                    app.core.IntentLauncher formatter) {
        target.resourceProvider = formatter;
    }

    public static void setRepository(id.jurnal.mobile.views.dashboard.DashboardBottomSheet target,
                                     core.LocalDataStore repository) {
        target.session = repository;
    }
}
