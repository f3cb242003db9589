/*
 * Fills an AccountFragment's dependencies after construction by writing UiUtils, an
 * IntentLauncher, the AccountPresenter and a LocalDataStore into its fields. Nothing here checks
 * for null or for a repeated call, so a later injection simply replaces the earlier value.
 */
package account;

import id.jurnal.mobile.views.account.AccountFragment;

import app.core.UiUtils;
import app.core.IntentLauncher;

import core.LocalDataStore;

/**
 * Each method sets one public field.
 */
public final class AccountFragmentInjector {
    public static void injectUiUtils(AccountFragment instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectRouter(AccountFragment instance, IntentLauncher router) {
        instance.router = router;
    }

    public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSession(AccountFragment instance, LocalDataStore session) {
        instance.session = session;
    }
}
