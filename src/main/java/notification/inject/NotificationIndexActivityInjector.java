package notification.inject;

import core.LocalDataStore;

import id.jurnal.mobile.views.inbox.notification.NotificationIndexActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Method names do not match the fields they set: injectRepository sets presenter, and injectLoader
 * sets repository, as for the fragment.
 */
public final class NotificationIndexActivityInjector {
    public static void injectDataSource(NotificationIndexActivity activity, UiUtils helper) {
        activity.dialogHelper = helper;
    }

    public static void injectListener(NotificationIndexActivity activity, IntentLauncher router) {
        activity.router = router;
    }

    public static void injectRepository(NotificationIndexActivity activity, NotificationManager presenter) {
        activity.notificationManager = presenter;
    }

    public static void injectLoader(NotificationIndexActivity activity, LocalDataStore repository) {
        activity.localDataStore = repository;
    }
}
