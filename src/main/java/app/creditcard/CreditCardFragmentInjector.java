/*
 * Static setters that write each dependency straight into the matching field of a
 * CreditCardFragment. There is one method per field and no checks, so a null argument is stored as
 * given, and a second call overwrites the first.
 */
package app.creditcard;

import core.LocalDataStore;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

import id.jurnal.mobile.views.account.creditcard.CreditCardFragment;

/**
 * Injector utility for {@link CreditCardFragment}
 */
public final class CreditCardFragmentInjector {

    public static void injectUiUtils(CreditCardFragment target, UiUtils uiUtils) {
        target.uiUtils = uiUtils;
    }

    public static void injectDateUtils(CreditCardFragment target, DateUtils dateUtils) {
        target.dateUtils = dateUtils;
    }

    public static void injectIntentLauncher(CreditCardFragment target, IntentLauncher intentLauncher) {
        target.intentLauncher = intentLauncher;
    }

    public static void injectConnectivityChecker(CreditCardFragment target, ConnectionChecker connectivityChecker) {
        target.connectivityChecker = connectivityChecker;
    }

    /**
     * The fragment receives the presenter here; the presenter's own dependencies are set
     * separately through CreditCardPresenterInjector.
     */
    public static void injectPresenter(CreditCardFragment target, CreditCardPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectLocalDataStore(CreditCardFragment target, LocalDataStore localDataStore) {
        target.localDataStore = localDataStore;
    }

}
