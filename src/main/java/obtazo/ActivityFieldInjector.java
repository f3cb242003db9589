/*
 * Provides static setters that each copy one collaborator into the matching field of an
 * ObtaZoDetailsActivity. The class keeps no state and returns nothing. The setters do not depend
 * on one another, so they can be called in any order, and each call simply overwrites whatever the
 * field held before.
 */
package obtazo;

import id.jurnal.mobile.views.obtazo.details.ObtaZoDetailsActivity;

import app.core.CurrencyFormatter;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

public final class ActivityFieldInjector {

    /**
     * The argument is stored exactly as given, with no null check, so passing null leaves the
     * activity's presenter field null; every other setter here behaves the same way for its own
     * field.
     */
    public static void injectPresenter(ObtaZoDetailsActivity instance, ObtaZoPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDialogHelper(ObtaZoDetailsActivity instance, UiUtils dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectSessionProvider(ObtaZoDetailsActivity instance, LocalDataStore sessionProvider) {
        instance.sessionProvider = sessionProvider;
    }

    public static void injectNavigator(ObtaZoDetailsActivity instance, IntentLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void injectConnectivityChecker(ObtaZoDetailsActivity instance, ConnectionChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectDateFormatter(ObtaZoDetailsActivity instance, DateUtils dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }

    public static void injectCurrencyFormatter(ObtaZoDetailsActivity instance, CurrencyFormatter currencyFormatter) {
        instance.currencyFormatter = currencyFormatter;
    }

    public static void injectDownloadHelper(ObtaZoDetailsActivity instance, FileDownloadManager downloadHelper) {
        instance.downloadHelper = downloadHelper;
    }

    public static void injectFabMenuHelper(ObtaZoDetailsActivity instance, FabMenuHelper fabMenuHelper) {
        instance.fabMenuHelper = fabMenuHelper;
    }
}
