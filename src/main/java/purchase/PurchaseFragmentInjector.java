/*
 * Static setters that place UI helpers, an intent launcher, a connectivity check, a
 * PurchasePresenter and a local data store into a PurchaseFragment. Each call overwrites exactly
 * one field with the value passed. None reads another field, so they can run in any order, and a
 * repeated call simply replaces the earlier value.
 */
package purchase;

import core.LocalDataStore;

import id.jurnal.mobile.views.purchase.PurchaseFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Plain field setters.
 */
public final class PurchaseFragmentInjector {
    public static void injectUiUtils(PurchaseFragment instance, UiUtils uiUtils)
    {
        instance.uiUtils = uiUtils;
    }

    public static void injectIntentLauncher(PurchaseFragment instance, IntentLauncher intentLauncher)
    {
        instance.intentLauncher = intentLauncher;
    }

    public static void injectConnectionChecker(PurchaseFragment instance, ConnectionChecker connectionChecker)
    {
        instance.connectionChecker = connectionChecker;
    }

    public static void injectPresenter(PurchaseFragment instance, PurchasePresenter presenter)
    {
        instance.presenter = presenter;
    }

    public static void injectDataStore(PurchaseFragment instance, LocalDataStore dataStore)
    {
        instance.dataStore = dataStore;
    }
}
