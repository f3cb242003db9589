/*
 * Each method writes one dependency straight into the matching public CashFlowActivity field, with
 * no validation, so passing null just leaves that field null and calling a setter twice keeps only
 * the last value. The presenter, filter dialog, download manager, session store, navigator and UI
 * helpers all arrive this way, so the activity cannot use any of them until the matching setter
 * has run.
 */
package app.presenter.cashflow;

import id.jurnal.mobile.views.reports.cashflow.CashFlowActivity;
import id.jurnal.mobile.views.reports.cashflow.dialog.CashFlowDialog;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Static setters for CashFlowActivity fields.
 */
public final class CashFlowActivityInjector {
    public static void injectFabHelper(CashFlowActivity instance, FabMenuHelper fabHelper) {
        instance.fabHelper = fabHelper;
    }

    public static void injectUiUtils(CashFlowActivity instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectDateProvider(CashFlowActivity instance, DateUtils dateProvider) {
        instance.dateProvider = dateProvider;
    }

    public static void injectFilterDialog(CashFlowActivity instance, CashFlowDialog filterDialog) {
        instance.filterDialog = filterDialog;
    }

    public static void injectDownloader(CashFlowActivity instance, FileDownloadManager downloader) {
        instance.downloader = downloader;
    }

    public static void injectNavigator(CashFlowActivity instance, IntentLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void injectConnectionChecker(CashFlowActivity instance, ConnectionChecker connectionChecker) {
        instance.connectionChecker = connectionChecker;
    }

    /**
     * The presenter handed over here still has null request tasks until its attachView is called
     * with a view.
     */
    public static void injectPresenter(CashFlowActivity instance, CashFlowPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSession(CashFlowActivity instance, LocalDataStore session) {
        instance.session = session;
    }
}
