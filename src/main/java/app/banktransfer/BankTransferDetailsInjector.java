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
        activity.dialogHelper = uiUtils;
    }

    public static void injectDateUtils(BankTransferDetailsActivity activity, DateUtils dateUtils) {
        activity.dateFormatter = dateUtils;
    }

    public static void injectIntentLauncher(BankTransferDetailsActivity activity, IntentLauncher intentLauncher) {
        activity.router = intentLauncher;
    }

    public static void injectConnectionChecker(BankTransferDetailsActivity activity, ConnectionChecker connectionChecker) {
        activity.connectivityChecker = connectionChecker;
    }

    public static void injectPresenter(BankTransferDetailsActivity activity, BankTransferDetailsPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectLocalDataStore(BankTransferDetailsActivity activity, LocalDataStore localDataStore) {
        activity.session = localDataStore;
    }
}
