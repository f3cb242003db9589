/*
 * Static setters that each write one collaborator into a NewPersonSelectActivity field, under the
 * field's own name. UiUtils goes into searchHelper, IntentLauncher into navigator,
 * ConnectionChecker into networkMonitor, the PersonSelectPresenter into presenter and the
 * LocalDataStore into userSession. Nothing here checks that all of them were called.
 */
package person;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.person.select.NewPersonSelectActivity;

public final class NewPersonSelectInjector {
    public static void injectSearchHelper(final NewPersonSelectActivity activity, final UiUtils uiUtils) {
        activity.searchHelper = uiUtils;
    }

    public static void injectNavigator(final NewPersonSelectActivity activity, final IntentLauncher intentLauncher) {
        activity.navigator = intentLauncher;
    }

    public static void injectNetworkMonitor(final NewPersonSelectActivity activity, final ConnectionChecker connectionChecker) {
        activity.networkMonitor = connectionChecker;
    }

    public static void injectPresenter(final NewPersonSelectActivity activity, final PersonSelectPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectUserSession(final NewPersonSelectActivity activity, final LocalDataStore userSession) {
        activity.userSession = userSession;
    }
}
