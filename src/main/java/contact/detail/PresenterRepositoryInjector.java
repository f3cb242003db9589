/*
 * Sets the ApiService that each ContactDetailPresenter fetch method reads.
 */
package contact.detail;

import app.restriction.ApiService;

public final class PresenterRepositoryInjector {
    public static void setRepository(ContactDetailPresenter target, ApiService repository) {
        target.repository = repository;
    }
}
