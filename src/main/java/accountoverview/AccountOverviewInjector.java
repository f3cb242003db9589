package accountoverview;

import id.jurnal.mobile.views.account.overview.AccountOverviewFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Static setters that write the fragment's fields directly, with no null check. The field each one
 * fills is the one in its body, not the one its method name suggests.
 */
public final class AccountOverviewInjector {

    public static void setPreferences(AccountOverviewFragment fragment, UiUtils value) {
        fragment.uiUtils = value;
    }

    public static void setResources(AccountOverviewFragment fragment, IntentLauncher value) {
        fragment.intentLauncher = value;
    }

    public static void setNavigator(AccountOverviewFragment fragment, ConnectionChecker value) {
        fragment.networkHelper = value;
    }

    public static void setPresenter(AccountOverviewFragment fragment, AccountOverviewPresenter value) {
        fragment.presenter = value;
    }

    public static void setRouter(AccountOverviewFragment fragment, LocalDataStore value) {
        fragment.localDataStore = value;
    }
}
