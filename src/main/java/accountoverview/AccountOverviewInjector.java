/*
 * Hands an AccountOverviewFragment its UI helper, intent launcher, connection checker, presenter
 * and local data store by writing the fragment's public fields. Each setter touches only its own
 * field, so these methods can run in any order, and calling one twice keeps the last value.
 */
package accountoverview;

import id.jurnal.mobile.views.account.overview.AccountOverviewFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Static setters that write the fragment's fields directly, with no null check.
 */
public final class AccountOverviewInjector {

    public static void setUiUtils(AccountOverviewFragment fragment, UiUtils uiUtils) {
        fragment.uiUtils = uiUtils;
    }

    public static void setIntentLauncher(AccountOverviewFragment fragment, IntentLauncher intentLauncher) {
        fragment.intentLauncher = intentLauncher;
    }

    /**
     * The ConnectionChecker is stored in the fragment field named networkHelper.
     */
    public static void setNetworkHelper(AccountOverviewFragment fragment, ConnectionChecker networkHelper) {
        fragment.networkHelper = networkHelper;
    }

    public static void setPresenter(AccountOverviewFragment fragment, AccountOverviewPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setLocalDataStore(AccountOverviewFragment fragment, LocalDataStore localDataStore) {
        fragment.localDataStore = localDataStore;
    }
}
