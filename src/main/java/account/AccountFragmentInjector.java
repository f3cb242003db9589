package account;

import id.jurnal.mobile.views.account.AccountFragment;

import app.core.UiUtils;
import app.core.IntentLauncher;

import core.LocalDataStore;

/**
 * Each method sets one public field, and the body decides which: injectRouter sets navigator,
 * injectAnalytics sets router, injectNavigator sets session.
 */
public final class AccountFragmentInjector {
    public static void injectRouter(AccountFragment instance, UiUtils router) {
        instance.uiUtils = router;
    }

    public static void injectAnalytics(AccountFragment instance, IntentLauncher analytics) {
        instance.router = analytics;
    }

    public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectNavigator(AccountFragment instance, LocalDataStore navigator) {
        instance.session = navigator;
    }
}
