package purchase;

import core.LocalDataStore;

import id.jurnal.mobile.views.purchase.PurchaseFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Plain field setters. Method names do not follow the fields: injectCallback fills tracker,
 * injectRouter fills dataSource and injectDialog fills session.
 */
public final class PurchaseFragmentInjector {
    public static void injectCallback(PurchaseFragment instance, UiUtils tracker)
    {
        instance.uiUtils = tracker;
    }

    public static void injectNavigator(PurchaseFragment instance, IntentLauncher navigator)
    {
        instance.intentLauncher = navigator;
    }

    public static void injectRouter(PurchaseFragment instance, ConnectionChecker dataSource)
    {
        instance.connectionChecker = dataSource;
    }

    public static void injectPresenter(PurchaseFragment instance, PurchasePresenter presenter)
    {
        instance.presenter = presenter;
    }

    public static void injectDialog(PurchaseFragment instance, LocalDataStore session)
    {
        instance.dataStore = session;
    }
}
