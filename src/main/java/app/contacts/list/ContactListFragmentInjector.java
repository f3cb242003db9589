package app.contacts.list;

import core.LocalDataStore;

import id.jurnal.mobile.views.contacts.list.ContactListFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Each method sets exactly one field on the fragment, named after its parameter. Call them before
 * the fragment uses those fields.
 */
public final class ContactListFragmentInjector {

    public static void injectUseCase(ContactListFragment fragment, IntentLauncher navigator) {
        fragment.navigator = navigator;
    }

    public static void injectTask(ContactListFragment fragment, ConnectionChecker networkHelper) {
        fragment.networkHelper = networkHelper;
    }

    public static void injectPresenter(ContactListFragment fragment, UiUtils viewHelper) {
        fragment.viewHelper = viewHelper;
    }

    public static void injectContactsPresenter(ContactListFragment fragment, ContactsPresenter contactRepository) {
        fragment.contactsPresenter = contactRepository;
    }

    public static void injectTracker(ContactListFragment fragment, LocalDataStore contactDetails) {
        fragment.localDataStore = contactDetails;
    }
}
