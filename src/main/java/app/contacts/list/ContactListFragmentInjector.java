/*
 * Static setters that give a ContactListFragment its dependencies by assigning its public fields:
 * navigation, connection checks, UI helpers, the contacts presenter and the local data store. Each
 * call overwrites its field, no value is checked for null, and each field keeps whatever was
 * injected last.
 */
package app.contacts.list;

import core.LocalDataStore;

import id.jurnal.mobile.views.contacts.list.ContactListFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ContactListFragmentInjector {

    public static void injectNavigator(ContactListFragment fragment, IntentLauncher navigator) {
        fragment.navigator = navigator;
    }

    public static void injectNetworkHelper(ContactListFragment fragment, ConnectionChecker networkHelper) {
        fragment.networkHelper = networkHelper;
    }

    public static void injectViewHelper(ContactListFragment fragment, UiUtils viewHelper) {
        fragment.viewHelper = viewHelper;
    }

    public static void injectContactsPresenter(ContactListFragment fragment, ContactsPresenter contactsPresenter) {
        fragment.contactsPresenter = contactsPresenter;
    }

    public static void injectLocalDataStore(ContactListFragment fragment, LocalDataStore localDataStore) {
        fragment.localDataStore = localDataStore;
    }
}
