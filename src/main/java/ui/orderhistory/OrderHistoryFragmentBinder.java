/*
 * Static setters inject dependencies into an OrderHistoryListFragment by writing its fields
 * directly, one dependency per method. Field names do not match the injected types. For example,
 * the IntentLauncher goes into navigator, the UiUtils into dataStore and the LocalDataStore into
 * tabFactory. Check the target field before renaming or changing a setter.
 */
package ui.orderhistory;

import id.jurnal.mobile.views.order.history.list.OrderHistoryListFragment;

import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

public final class OrderHistoryFragmentBinder {
    public static void setIntentLauncher(OrderHistoryListFragment fragment, IntentLauncher intentLauncher) {
        fragment.navigator = intentLauncher;
    }

    public static void setDateUtils(OrderHistoryListFragment fragment, DateUtils dateUtils) {
        fragment.dateFormatter = dateUtils;
    }

    public static void setUiUtils(OrderHistoryListFragment fragment, UiUtils uiUtils) {
        fragment.dataStore = uiUtils;
    }

    public static void setClickHandler(OrderHistoryListFragment fragment, OrderHistoryClickHandler clickHandler) {
        fragment.presenter = clickHandler;
    }

    public static void setLocalDataStore(OrderHistoryListFragment fragment, LocalDataStore localDataStore) {
        fragment.tabFactory = localDataStore;
    }
}
