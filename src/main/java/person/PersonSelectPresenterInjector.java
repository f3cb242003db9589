/*
 * Sets the presenter's api, which search needs when its request runs.
 */
package person;

import app.restriction.ApiService;

public final class PersonSelectPresenterInjector {
    public static void setApi(final PersonSelectPresenter presenter, final ApiService api) {
        presenter.api = api;
    }
}
