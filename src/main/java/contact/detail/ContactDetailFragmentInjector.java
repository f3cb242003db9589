/*
 * Copies each dependency straight into a public field of a ContactDetailFragment, with one static
 * setter per field. Nothing is checked, so a null argument is stored as is, and the presenter set
 * here still needs attachView before use.
 */
package contact.detail;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

public final class ContactDetailFragmentInjector {
    public static void setDataStore (ContactDetailFragment target, UiUtils dataStore) {
        target.dataStore = dataStore;
    }

    public static void setContactStore (ContactDetailFragment target, IntentLauncher contactStore) {
        target.contactStore = contactStore;
    }

    public static void setConnectivityChecker (ContactDetailFragment target, ConnectionChecker connectivityChecker) {
        target.connectivityChecker = connectivityChecker;
    }

    public static void setPresenter (ContactDetailFragment target, ContactDetailPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setViewState (ContactDetailFragment target, LocalDataStore viewState) {
        target.viewState = viewState;
    }

}
