package notification.inject;

import core.LocalDataStore;

import id.jurnal.mobile.views.inbox.notification.NotificationIndexFragment;

import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Method names do not match the fields they set: injectRepository sets presenter, and injectLoader
 * sets repository.
 */
public final class NotificationInjector {
    public static void injectDataSource(NotificationIndexFragment fragment, UiUtils helper) {
        fragment.dialogHelper = helper;
    }

    public static void injectListener(NotificationIndexFragment fragment, IntentLauncher router) {
        fragment.router = router;
    }

    public static void injectRepository(NotificationIndexFragment fragment, NotificationManager presenter) {
        fragment.notificationManager = presenter;
    }

    public static void injectLoader(NotificationIndexFragment fragment, LocalDataStore repository) {
        fragment.localDataStore = repository;
    }
}
