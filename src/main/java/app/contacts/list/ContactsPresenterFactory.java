/*
 * Provider that returns a new ContactsPresenter on every call.
 */
package app.contacts.list;

import app.di.Provider;

public final class ContactsPresenterFactory implements Provider {

    public static ContactsPresenter createContactsPresenter() {
        return new ContactsPresenter();
    }
}
