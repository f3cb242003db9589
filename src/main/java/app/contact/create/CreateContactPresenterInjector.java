/*
 * Stores the ApiService that every request method of the given presenter calls.
 */
package app.contact.create;

import app.restriction.ApiService;

public final class CreateContactPresenterInjector {

    public static void injectService(final CreateContactPresenter instance, final ApiService service) {
        instance.service = service;
    }
}
