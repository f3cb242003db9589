/*
 * Static setters that write dependencies straight into fields of ContactTransactionFragment, one
 * field per call. Each call replaces the field's value without any check. The target field often
 * does not match the method or parameter name: setUseCase fills dialogs, setNavigator fills
 * dateFormatter, setCallback fills navigator, setListener fills connectivity and setCoordinator
 * fills session.
 */
package contact.transaction;

import core.LocalDataStore;

import id.jurnal.mobile.views.contacts.select.transaction.ContactTransactionFragment;

import app.core.UiUtils;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.ConnectionChecker;

// Sets the injected fields of ContactTransactionFragment
public final class ContactTransactionFragmentBinder {
    public static void setUseCase(ContactTransactionFragment fragment, UiUtils useCase) {
        fragment.dialogs = useCase;
    }

    public static void setNavigator(ContactTransactionFragment fragment, DateUtils navigator) {
        fragment.dateFormatter = navigator;
    }

    public static void setCallback(ContactTransactionFragment fragment, IntentLauncher callback) {
        fragment.navigator = callback;
    }

    public static void setListener(ContactTransactionFragment fragment, ConnectionChecker listener) {
        fragment.connectivity = listener;
    }

    public static void setPresenter(ContactTransactionFragment fragment, ContactTransactionPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setCoordinator(ContactTransactionFragment fragment, LocalDataStore coordinator) {
        fragment.session = coordinator;
    }
}
