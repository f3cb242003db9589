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

    /**
     * Each method only assigns one field of the target, with no null check. The fragment must be
     * injected before it reads these fields.
     */
    public static void injectCallbacks(CreditCardFragment target, UiUtils viewState) {
        target.uiUtils = viewState;
    }

    public static void injectWallet(CreditCardFragment target, DateUtils accountRepository) {
        target.dateUtils = accountRepository;
    }

    public static void injectHandler(CreditCardFragment target, IntentLauncher accountsHelper) {
        target.intentLauncher = accountsHelper;
    }

    public static void injectListener(CreditCardFragment target, ConnectionChecker connectivityChecker) {
        target.connectivityChecker = connectivityChecker;
    }

    public static void injectPresenter(CreditCardFragment target, CreditCardPresenter presenter) {
        target.presenter = presenter;
    }

    /**
     * Same LocalDataStore type the presenter holds as navigator.
     */
    public static void injectNavigator(CreditCardFragment target, LocalDataStore dataSource) {
        target.localDataStore = dataSource;
    }

}
