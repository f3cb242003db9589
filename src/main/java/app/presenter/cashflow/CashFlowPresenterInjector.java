/*
 * Fills CashFlowPresenter dependency fields one at a time by direct assignment. The view and the
 * three request tasks are not set here, since attachView supplies them, and apiService and
 * sessionStore must be injected before loading or downloading, because those paths dereference
 * them.
 */
package app.presenter.cashflow;

import app.core.CancelUtils;
import app.core.CurrencyFormatter;
import app.core.FileDownloadManager;
import core.LocalDataStore;
import app.restriction.ApiService;

/**
 * Static setters for CashFlowPresenter.
 */
public final class CashFlowPresenterInjector {
    public static void injectApiService(CashFlowPresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectCurrencyFormatter(CashFlowPresenter instance, CurrencyFormatter currencyFormatter) {
        instance.currencyFormatter = currencyFormatter;
    }

    public static void injectFileDownloadManager(CashFlowPresenter instance, FileDownloadManager fileDownloadManager) {
        instance.fileDownloadManager = fileDownloadManager;
    }

    public static void injectCancelUtils(CashFlowPresenter instance, CancelUtils cancelUtils) {
        instance.cancelUtils = cancelUtils;
    }

    public static void injectSessionStore(CashFlowPresenter instance, LocalDataStore sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
