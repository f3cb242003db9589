package app.banktransfer;

import id.jurnal.mobile.views.banktransfer.details.BankTransferDetailsActivity;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Each method sets one field on the activity directly.
 */
public final class BankTransferDetailsInjector {
    public static void injectUiUtils(BankTransferDetailsActivity activity, UiUtils uiUtils) {
        activity.uiUtils = uiUtils;
    }

    public static void injectDateUtils(BankTransferDetailsActivity activity, DateUtils dateUtils) {
        activity.dateUtils = dateUtils;
    }

    public static void injectIntentLauncher(BankTransferDetailsActivity activity, IntentLauncher intentLauncher) {
        activity.intentLauncher = intentLauncher;
    }

    public static void injectConnectionChecker(BankTransferDetailsActivity activity, ConnectionChecker connectionChecker) {
        activity.connectionChecker = connectionChecker;
    }

    public static void injectPresenter(BankTransferDetailsActivity activity, BankTransferDetailsPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectLocalDataStore(BankTransferDetailsActivity activity, LocalDataStore localDataStore) {
        activity.localDataStore = localDataStore;
    }
}
