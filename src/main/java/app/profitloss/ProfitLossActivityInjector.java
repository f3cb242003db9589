/*
 * Static setters that give the profit and loss activity its collaborators by writing straight into
 * its public fields. The activity instance must exist before any call, and each call replaces
 * whatever the field held before.
 */
package app.profitloss;

import id.jurnal.mobile.views.reports.profitloss.ProfitLossActivity;
import id.jurnal.mobile.views.reports.profitloss.dialog.ProfitLossDialog;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Each method only assigns one activity field.
 */
public final class ProfitLossActivityInjector {

    public static void injectFabMenuInitializer(ProfitLossActivity target, FabMenuHelper fabMenuInitializer) {
        target.fabMenuInitializer = fabMenuInitializer;
    }

    public static void injectUiUtils(ProfitLossActivity target, UiUtils uiUtils) {
        target.uiUtils = uiUtils;
    }

    public static void injectDateHelper(ProfitLossActivity target, DateUtils dateHelper) {
        target.dateHelper = dateHelper;
    }

    public static void injectAccountDialog(ProfitLossActivity target, ProfitLossDialog accountDialog) {
        target.accountDialog = accountDialog;
    }

    public static void injectDownloader(ProfitLossActivity target, FileDownloadManager downloader) {
        target.downloader = downloader;
    }

    public static void injectIntentLauncher(ProfitLossActivity target, IntentLauncher intentLauncher) {
        target.intentLauncher = intentLauncher;
    }

    public static void injectConnectivityChecker(ProfitLossActivity target, ConnectionChecker connectivityChecker) {
        target.connectivityChecker = connectivityChecker;
    }

    /**
     * This presenter is the one the activity drives. Its own API, cancellation helper and data
     * store are filled separately by ProfitLossPresenterInjector, and its view by setView.
     */
    public static void injectPresenter(ProfitLossActivity target, ProfitLossPresenter presenter) {
        target.presenter = presenter;
    }

    /**
     * The session is typed as the same LocalDataStore the presenter keeps as prefs.
     */
    public static void injectSession(ProfitLossActivity target, LocalDataStore session) {
        target.session = session;
    }
}
