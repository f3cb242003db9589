/*
 * Static setters that copy collaborators into the fields of an OrderHistoryActivity: UI helpers, a
 * navigator, a connectivity check, the presenter and a local data store. Each call overwrites one
 * field with the value given, including null. No call depends on another, so they can run in any
 * order, and a later call replaces an earlier value.
 */
package orderhistory;

import id.jurnal.mobile.views.order.history.OrderHistoryActivity;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Each setter writes one field directly.
 */
public final class OrderHistoryInjector {
    public static void injectUiUtils(OrderHistoryActivity instance, UiUtils uiUtils)
    {
        instance.uiUtils = uiUtils;
    }

    public static void injectNavigator(OrderHistoryActivity instance, IntentLauncher navigator)
    {
        instance.navigator = navigator;
    }

    public static void injectConnectionChecker(OrderHistoryActivity instance, ConnectionChecker connectionChecker)
    {
        instance.connectionChecker = connectionChecker;
    }

    public static void injectPresenter(OrderHistoryActivity instance, OrderHistoryPresenter presenter)
    {
        instance.presenter = presenter;
    }

    public static void injectLocalDataStore(OrderHistoryActivity instance, LocalDataStore localDataStore)
    {
        instance.localDataStore = localDataStore;
    }
}
