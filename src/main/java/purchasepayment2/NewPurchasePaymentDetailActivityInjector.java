/*
 * Provides one static setter per NewPurchasePaymentDetailActivity dependency: the FAB menu helper,
 * UI utilities, currency and date formatting, file downloads, intent launching, connectivity
 * checks, the purchase-payment presenter and local storage. Each setter assigns its argument
 * straight to the matching public field, so the setters can run in any order. Calling one again
 * replaces the field's earlier value.
 */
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

public final class NewPurchasePaymentDetailActivityInjector {
    public static void injectFabMenuHelper(NewPurchasePaymentDetailActivity instance,
                                       FabMenuHelper fabMenuHelper) {
        instance.fabMenuHelper = fabMenuHelper;
    }

    public static void injectUiUtils(NewPurchasePaymentDetailActivity instance,
                                    UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectCurrencyFormatter(NewPurchasePaymentDetailActivity instance,
                                       CurrencyFormatter currencyFormatter) {
        instance.currencyFormatter = currencyFormatter;
    }

    public static void injectDateUtils(NewPurchasePaymentDetailActivity instance,
                                     DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }

    public static void injectFileDownloadManager(NewPurchasePaymentDetailActivity instance,
                                        FileDownloadManager fileDownloadManager) {
        // This is the activity's own download helper; the presenter's downloader field is set
        // separately by PurchasePaymentPresenterInjector.
        instance.fileDownloadManager = fileDownloadManager;
    }

    public static void injectIntentLauncher(NewPurchasePaymentDetailActivity instance,
                                       IntentLauncher intentLauncher) {
        instance.intentLauncher = intentLauncher;
    }

    public static void injectConnectionChecker(NewPurchasePaymentDetailActivity instance,
                                   ConnectionChecker connectionChecker) {
        instance.connectionChecker = connectionChecker;
    }

    public static void injectPresenter(NewPurchasePaymentDetailActivity instance,
                                        PurchasePaymentPresenter presenter) {
        // attach must be called on this presenter before any request method, because every
        // RequestHandler is built there.
        instance.presenter = presenter;
    }

    public static void injectLocalDataStore(NewPurchasePaymentDetailActivity instance,
                                          LocalDataStore localDataStore) {
        // This is the activity's own store reference. downloadPdf instead reads the user token
        // through the presenter's preferences field.
        instance.localDataStore = localDataStore;
    }
}
