package purchasepayment2;

import core.LocalDataStore;

import id.jurnal.mobile.views.payment.purchase.details.NewPurchasePaymentDetailActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Stores each dependency straight into the activity's public field. No method checks for null, so
 * a later call overwrites an earlier one.
 */
public final class NewPurchasePaymentDetailActivityInjector {
    /**
     * The FabMenuHelper is stored in the field named navigator.
     */
    public static void injectNavigator(NewPurchasePaymentDetailActivity instance,
                                       FabMenuHelper navigator) {
        instance.fabMenuHelper = navigator;
    }

    public static void injectRouter(NewPurchasePaymentDetailActivity instance,
                                    UiUtils router) {
        instance.uiUtils = router;
    }

    /**
     * Field names differ from the types: CurrencyFormatter goes to viewModel, and DateUtils to
     * tracker.
     */
    public static void injectViewModel(NewPurchasePaymentDetailActivity instance,
                                       CurrencyFormatter viewModel) {
        instance.currencyFormatter = viewModel;
    }

    public static void injectTracker(NewPurchasePaymentDetailActivity instance,
                                     DateUtils tracker) {
        instance.dateUtils = tracker;
    }

    public static void injectDownloader(NewPurchasePaymentDetailActivity instance,
                                        FileDownloadManager downloader) {
        instance.fileDownloadManager = downloader;
    }

    /**
     * IntentLauncher goes to formatter, and ConnectionChecker goes to mapper.
     */
    public static void injectFormatter(NewPurchasePaymentDetailActivity instance,
                                       IntentLauncher formatter) {
        instance.intentLauncher = formatter;
    }

    public static void injectMapper(NewPurchasePaymentDetailActivity instance,
                                   ConnectionChecker mapper) {
        instance.connectionChecker = mapper;
    }

    /**
     * This only stores the reference. The presenter's own fields are set by
     * PurchasePaymentPresenterInjector.
     */
    public static void injectPresenter(NewPurchasePaymentDetailActivity instance,
                                        PurchasePaymentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPreferences(NewPurchasePaymentDetailActivity instance,
                                          LocalDataStore preferences) {
        instance.localDataStore = preferences;
    }
}
