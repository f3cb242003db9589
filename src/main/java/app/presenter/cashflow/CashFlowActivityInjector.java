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
 * Static setters for CashFlowActivity fields. Names do not match the injected types:
 * injectApiService sets presenter and injectRouter sets dialogFactory, so go by the parameter
 * type.
 */
public final class CashFlowActivityInjector {
    public static void injectExportPresenter(CashFlowActivity instance, FabMenuHelper fabHelper) {
        instance.fabHelper = fabHelper;
    }

    public static void injectRouter(CashFlowActivity instance, UiUtils dialogFactory) {
        instance.uiUtils = dialogFactory;
    }

    public static void injectLayoutPresenter(CashFlowActivity instance, DateUtils dateProvider) {
        instance.dateProvider = dateProvider;
    }

    public static void injectCashFlowDialog(CashFlowActivity instance, CashFlowDialog filterDialog) {
        instance.filterDialog = filterDialog;
    }

    public static void injectReportRepository(CashFlowActivity instance, FileDownloadManager downloader) {
        instance.downloader = downloader;
    }

    public static void injectNavigator(CashFlowActivity instance, IntentLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenterView(CashFlowActivity instance, ConnectionChecker stateView) {
        instance.connectionChecker = stateView;
    }

    public static void injectApiService(CashFlowActivity instance, CashFlowPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSessionStore(CashFlowActivity instance, LocalDataStore session) {
        instance.session = session;
    }
}
