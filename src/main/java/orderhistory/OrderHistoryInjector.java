package orderhistory;

import id.jurnal.mobile.views.order.history.OrderHistoryActivity;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Each setter writes one field directly. Several method names differ from the field they fill:
 * injectCallback sets historyDataSource, injectRouter sets connectionChecker, injectDialogHelper
 * sets listFactory.
 */
public final class OrderHistoryInjector {
    public static void injectCallback(OrderHistoryActivity instance, UiUtils callback)
    {
        instance.uiUtils = callback;
    }

    public static void injectNavigator(OrderHistoryActivity instance, IntentLauncher navigator)
    {
        instance.navigator = navigator;
    }

    public static void injectRouter(OrderHistoryActivity instance, ConnectionChecker router)
    {
        instance.connectionChecker = router;
    }

    public static void injectPresenter(OrderHistoryActivity instance, OrderHistoryPresenter presenter)
    {
        instance.presenter = presenter;
    }

    public static void injectDialogHelper(OrderHistoryActivity instance, LocalDataStore dialogHelper)
    {
        instance.localDataStore = dialogHelper;
    }
}
