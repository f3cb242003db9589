/*
 * Writes each dependency straight into a public field of ContactSelectActivity, one static method
 * per field, with no checks, so passing null leaves that field null. Calls can come in any order,
 * and a repeated call simply overwrites the earlier value.
 */
package contacts;

import core.LocalDataStore;

import id.jurnal.mobile.views.contacts.select.ContactSelectActivity;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ContactSelectInjector {
    public static void injectDialogs(ContactSelectActivity activity, UiUtils dialogs) {
        activity.dialogs = dialogs;
    }

    public static void injectNavigator(ContactSelectActivity activity, IntentLauncher navigator) {
        activity.navigator = navigator;
    }

    public static void injectConnectivity(ContactSelectActivity activity, ConnectionChecker connectivity) {
        activity.connectivity = connectivity;
    }

    /**
     * The presenter set here has no view and no loader until attachView is called on it.
     */
    public static void injectPresenter(ContactSelectActivity activity, ContactPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectSession(ContactSelectActivity activity, LocalDataStore session) {
        activity.session = session;
    }
}
