/*
 * Assigns dependencies to public fields of PurchasePaymentDetailsActivity: an intent launcher, UI
 * utilities, currency and date formatting, a download helper, a connectivity checker, the
 * purchase-payment presenter and a local store. Each setter writes its argument directly to a
 * field, so the calls can come in any order. A later call that writes the same field replaces what
 * an earlier call stored.
 */
package purchasepayment2;

import core.LocalDataStore;

import id.jurnal.mobile.views.payment.purchase.details.PurchasePaymentDetailsActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class PurchasePaymentDetailsActivityInjector {
    public static void injectNavigator(PurchasePaymentDetailsActivity instance,
                                       IntentLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void injectUiUtils(PurchasePaymentDetailsActivity instance,
                                    UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectCurrencyFormatter(PurchasePaymentDetailsActivity instance,
                                       CurrencyFormatter currencyFormatter) {
        instance.currencyFormatter = currencyFormatter;
    }

    public static void injectDateFormatter(PurchasePaymentDetailsActivity instance,
                                     DateUtils dateFormatter) {
        // A DateUtils instance is stored in the field named dateFormatter.
        instance.dateFormatter = dateFormatter;
    }

    public static void injectDownloadHelper(PurchasePaymentDetailsActivity instance,
                                        FileDownloadManager downloadHelper) {
        instance.downloadHelper = downloadHelper;
    }

    public static void injectFormatter(PurchasePaymentDetailsActivity instance,
                                       IntentLauncher formatter) {
        instance.navigator = formatter;
    }

    public static void injectConnectionChecker(PurchasePaymentDetailsActivity instance,
                                   ConnectionChecker connectionChecker) {
        instance.connectionChecker = connectionChecker;
    }

    public static void injectPresenter(PurchasePaymentDetailsActivity instance,
                                        PurchasePaymentPresenter presenter) {
        // The presenter must be attached to a view before its request methods are used, because
        // attach creates the handlers.
        instance.presenter = presenter;
    }

    public static void injectSessionInfo(PurchasePaymentDetailsActivity instance,
                                          LocalDataStore sessionInfo) {
        // The LocalDataStore is held in the field sessionInfo, while the sibling activity uses
        // localDataStore.
        instance.sessionInfo = sessionInfo;
    }
}
