package app.presenter.cashflow;

import app.core.CancelUtils;
import app.core.CurrencyFormatter;
import app.core.FileDownloadManager;
import core.LocalDataStore;
import app.restriction.ApiService;

/**
 * Static setters for CashFlowPresenter. injectLayoutRepository sets accountRepository,
 * injectCashFlowRepository sets reportRepository, and injectExportHelper sets layoutRepository, so
 * go by the parameter type.
 */
public final class CashFlowPresenterInjector {
    public static void injectApiService(CashFlowPresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectLayoutRepository(CashFlowPresenter instance, CurrencyFormatter accountRepository) {
        instance.currencyFormatter = accountRepository;
    }

    public static void injectCashFlowRepository(CashFlowPresenter instance, FileDownloadManager reportRepository) {
        instance.fileDownloadManager = reportRepository;
    }

    public static void injectExportHelper(CashFlowPresenter instance, CancelUtils layoutRepository) {
        instance.cancelUtils = layoutRepository;
    }

    public static void injectPreferences(CashFlowPresenter instance, LocalDataStore sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
