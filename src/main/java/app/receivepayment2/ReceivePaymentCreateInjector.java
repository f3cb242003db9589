/*
 * Static setters for a ReceivePaymentCreateActivity that assign a UiUtils, a CurrencyFormatter, a
 * DateUtils, an IntentLauncher, a ReceivePaymentPresenter and a LocalDataStore to its matching
 * fields. Each field stays null until its setter runs, and a repeated call overwrites it.
 */
package app.receivepayment2;

import app.core.CurrencyFormatter;
import app.core.DateUtils;
import core.LocalDataStore;
import app.core.IntentLauncher;
import app.core.UiUtils;

import id.jurnal.mobile.views.payment.receive.create.ReceivePaymentCreateActivity;

public final class ReceivePaymentCreateInjector {
    public static void injectUiUtils(ReceivePaymentCreateActivity activity, UiUtils uiUtils) {
        activity.uiUtils = uiUtils;
    }

    public static void injectCurrencyFormatter(ReceivePaymentCreateActivity activity, CurrencyFormatter currencyFormatter) {
        activity.currencyFormatter = currencyFormatter;
    }

    public static void injectDateUtils(ReceivePaymentCreateActivity activity, DateUtils dateUtils) {
        activity.dateUtils = dateUtils;
    }

    public static void injectIntentLauncher(ReceivePaymentCreateActivity activity, IntentLauncher intentLauncher) {
        activity.intentLauncher = intentLauncher;
    }
    /**
     * Gives the activity the ReceivePaymentPresenter that later sends its load, save and upload
     * calls.
     */
    public static void injectPresenter(ReceivePaymentCreateActivity activity, ReceivePaymentPresenter presenter) {
        activity.presenter = presenter;}
    public static void injectLocalDataStore(ReceivePaymentCreateActivity activity, LocalDataStore localDataStore) {
        activity.localDataStore = localDataStore;}
}
