/*
 * Sets the presenter's package-visible repository field, which the load and add methods call.
 */
package app.tags;

import app.restriction.ApiService;

public final class TagsPresenterInjector {

    public static void injectRepository(TagsPresenter presenter, ApiService repository) {
        presenter.repository = repository;
    }

}
