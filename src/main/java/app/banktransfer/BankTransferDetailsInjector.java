/*
 * Sets each dependency of BankTransferDetailsActivity by direct field assignment, with one static
 * method per field, so a setup routine or a test can wire the activity without a constructor. Each
 * call overwrites the field's earlier value, and a field that is never injected stays null.
 */
package app.banktransfer;

import id.jurnal.mobile.views.banktransfer.details.BankTransferDetailsActivity;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

public final class BankTransferDetailsInjector {
    public static void injectDialogHelper(BankTransferDetailsActivity activity, UiUtils dialogHelper) {
        activity.dialogHelper = dialogHelper;
    }

    public static void injectDateFormatter(BankTransferDetailsActivity activity, DateUtils dateFormatter) {
        activity.dateFormatter = dateFormatter;
    }

    public static void injectRouter(BankTransferDetailsActivity activity, IntentLauncher router) {
        activity.router = router;
    }

    public static void injectConnectivityChecker(BankTransferDetailsActivity activity, ConnectionChecker connectivityChecker) {
        activity.connectivityChecker = connectivityChecker;
    }

    /**
     * The presenter passed here needs its own api and session set through
     * BankTransferPresenterInjector; this method does not pass them on.
     */
    public static void injectPresenter(BankTransferDetailsActivity activity, BankTransferDetailsPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectSession(BankTransferDetailsActivity activity, LocalDataStore session) {
        activity.session = session;
    }
}
