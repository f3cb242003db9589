/*
 * Sets the repository that ContactPresenter's request supplier calls, so it must be set before any
 * contact request runs.
 */
package contacts;

import app.restriction.ApiService;

public final class ContactPresenterInjector {
    public static void injectRepository(ContactPresenter instance, ApiService repository) {
        instance.repository = repository;
    }
}
