/*
 * Sets dependencies on a NotificationIndexActivity by assigning each given object straight to the
 * matching field, one static method per field; the methods are independent, can be called in any
 * order, and each overwrites its field with whatever it is given, null included.
 */
package notification.inject;

import core.LocalDataStore;

import id.jurnal.mobile.views.inbox.notification.NotificationIndexActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;

public final class NotificationIndexActivityInjector {
    public static void injectDialogHelper(NotificationIndexActivity activity, UiUtils dialogHelper) {
        activity.dialogHelper = dialogHelper;
    }

    public static void injectRouter(NotificationIndexActivity activity, IntentLauncher router) {
        activity.router = router;
    }

    public static void injectNotificationManager(NotificationIndexActivity activity, NotificationManager notificationManager) {
        activity.notificationManager = notificationManager;
    }

    public static void injectLocalDataStore(NotificationIndexActivity activity, LocalDataStore localDataStore) {
        activity.localDataStore = localDataStore;
    }
}
