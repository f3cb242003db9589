package contacts;

import core.LocalDataStore;

import id.jurnal.mobile.views.contacts.select.ContactSelectActivity;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Copies each dependency into a public field of the activity. Nothing is checked here, so passing
 * a null instance leaves that field null.
 */
public final class ContactSelectInjector {
    public static void injectDataSource(ContactSelectActivity activity, UiUtils instance) {
        activity.dialogs = instance;
    }

    public static void injectNavigator(ContactSelectActivity activity, IntentLauncher instance) {
        activity.navigator = instance;
    }

    public static void injectRouter(ContactSelectActivity activity, ConnectionChecker instance) {
        activity.connectivity = instance;
    }

    public static void injectPresenter(ContactSelectActivity activity, ContactPresenter instance) {
        activity.presenter = instance;
    }

    public static void injectCallback(ContactSelectActivity activity, LocalDataStore instance) {
        activity.session = instance;
    }
}
