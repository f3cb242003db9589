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
 * Each method only assigns one activity field, and the method name does not always match that
 * field. injectDialogHelper fills fabMenuInitializer, injectNavigator fills navigationModel,
 * injectFormatter fills dateHelper, injectDialog fills accountDialog, injectReportLoader fills
 * filterNavigator and injectScheduler fills connectivityChecker.
 */
public final class ProfitLossActivityInjector {

    public static void injectDialogHelper(ProfitLossActivity target, FabMenuHelper dialogHelper) {
        target.fabMenuInitializer = dialogHelper;
    }

    public static void injectNavigator(ProfitLossActivity target, UiUtils navigator) {
        target.uiUtils = navigator;
    }

    public static void injectFormatter(ProfitLossActivity target, DateUtils dateUtils) {
        target.dateHelper = dateUtils;
    }

    public static void injectDialog(ProfitLossActivity target, ProfitLossDialog dialog) {
        target.accountDialog = dialog;
    }

    public static void injectExporter(ProfitLossActivity target, FileDownloadManager downloader) {
        target.downloader = downloader;
    }

    public static void injectReportLoader(ProfitLossActivity target, IntentLauncher intentLauncher) {
        target.intentLauncher = intentLauncher;
    }

    public static void injectScheduler(ProfitLossActivity target, ConnectionChecker connectivityChecker) {
        target.connectivityChecker = connectivityChecker;
    }

    public static void injectPresenter(ProfitLossActivity target, ProfitLossPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectPrefs(ProfitLossActivity target, LocalDataStore session) {
        target.session = session;
    }
}
