/*
 * Assigns the ApiService that all list and detail requests of ContactsPresenter go through.
 */
package app.contacts.list;

import app.restriction.ApiService;

public final class ContactsPresenterInjector {

    public static void injectRepository(ContactsPresenter presenter, ApiService repository) {
        presenter.repository = repository;
    }
}
