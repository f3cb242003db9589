/*
 * Static setters that copy a UiUtils, an IntentLauncher and a LocalDataStore into the matching
 * public fields of an InboxActivity. Each call only assigns, so a later call replaces the earlier
 * value.
 */
package app.inbox.di;

import core.LocalDataStore;
import app.core.IntentLauncher;
import app.core.UiUtils;

import id.jurnal.mobile.views.inbox.InboxActivity;

public final class InboxActivityInjector {
    public static void injectUiUtils(InboxActivity activity, UiUtils uiUtils) {
        activity.uiUtils = uiUtils;
    }

    public static void injectNavigator(InboxActivity activity, IntentLauncher navigator) {
        activity.navigator = navigator;
    }

    public static void injectUserSession(InboxActivity activity, LocalDataStore userSession) {
        activity.userSession = userSession;
    }
}
