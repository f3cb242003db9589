/*
 * Assigns the given dialog helper, router, NotificationManager and LocalDataStore to the matching
 * fields of a NotificationIndexFragment, one static setter per field. Each call overwrites that
 * field with the value passed, null included, and the calls may come in any order.
 */
package notification.inject;

import core.LocalDataStore;

import id.jurnal.mobile.views.inbox.notification.NotificationIndexFragment;

import app.core.IntentLauncher;
import app.core.UiUtils;

public final class NotificationInjector {
    public static void injectDialogHelper(NotificationIndexFragment fragment, UiUtils dialogHelper) {
        fragment.dialogHelper = dialogHelper;
    }

    public static void injectRouter(NotificationIndexFragment fragment, IntentLauncher router) {
        fragment.router = router;
    }

    public static void injectNotificationManager(NotificationIndexFragment fragment, NotificationManager notificationManager) {
        fragment.notificationManager = notificationManager;
    }

    public static void injectLocalDataStore(NotificationIndexFragment fragment, LocalDataStore localDataStore) {
        fragment.localDataStore = localDataStore;
    }
}
