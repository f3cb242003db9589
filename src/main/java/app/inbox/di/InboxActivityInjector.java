package app.inbox.di;

import core.LocalDataStore;
import app.core.IntentLauncher;
import app.core.UiUtils;

import id.jurnal.mobile.views.inbox.InboxActivity;

/**
 * Writes each dependency straight into an activity field. The fields must be visible from this
 * package.
 */
public final class InboxActivityInjector {
    public static void injectInboxStore(InboxActivity activity, UiUtils store) {
        activity.uiUtils = store;
    }

    public static void injectInboxRouter(InboxActivity activity, IntentLauncher router) {
        activity.navigator = router;
    }

    public static void injectInboxTracker(InboxActivity activity, LocalDataStore tracker) {
        activity.userSession = tracker;
    }
}
