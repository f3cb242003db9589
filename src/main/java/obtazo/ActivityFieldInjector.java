package obtazo;

import id.jurnal.mobile.views.obtazo.details.ObtaZoDetailsActivity;

import app.core.CurrencyFormatter;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Static setters that each assign one dependency field on the activity. The target is the field in
 * each body, not the method or parameter name. Every field stays null until its setter has run.
 */
public final class ActivityFieldInjector {

    /**
     * Sets the presenter the activity drives.
     */
    public static void injectWidget(ObtaZoDetailsActivity instance, ObtaZoPresenter widget) {
        instance.presenter = widget;
    }

    public static void injectNavigator(ObtaZoDetailsActivity instance, UiUtils navigator) {
        instance.dialogHelper = navigator;
    }

    public static void injectTracker(ObtaZoDetailsActivity instance, LocalDataStore tracker) {
        instance.sessionProvider = tracker;
    }

    public static void injectLogger(ObtaZoDetailsActivity instance, IntentLauncher logger) {
        instance.navigator = logger;
    }

    public static void injectPreferences(ObtaZoDetailsActivity instance, ConnectionChecker preferences) {
        instance.connectivityChecker = preferences;
    }

    public static void injectViewModel(ObtaZoDetailsActivity instance, DateUtils viewModel) {
        instance.dateFormatter = viewModel;
    }

    public static void injectDownloadHelper(ObtaZoDetailsActivity instance, CurrencyFormatter downloadHelper) {
        instance.currencyFormatter = downloadHelper;
    }

    public static void injectRouter(ObtaZoDetailsActivity instance, FileDownloadManager router) {
        instance.downloadHelper = router;
    }

    public static void injectPresenter(ObtaZoDetailsActivity instance, FabMenuHelper presenter) {
        instance.fabMenuHelper = presenter;
    }
}
