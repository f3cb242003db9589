/*
 * Static setters that fill a RestrictionPresenter's public dependency fields one at a time; the
 * presenter never null-checks them, so api, accountApi, loader and sessionFactory must be set
 * before the load calls that use them.
 */
package restriction;

import app.core.LoginResponseMapper;
import app.restriction.ApiService;
import core.LocalDataStore;

public final class RestrictionPresenterInjector {
    public static void injectAccountApi(final RestrictionPresenter presenter, final ApiService accountApi) {
        presenter.accountApi = accountApi;
    }

    public static void injectSessionFactory(final RestrictionPresenter presenter, final LoginResponseMapper sessionFactory) {
        presenter.sessionFactory = sessionFactory;
    }

    public static void injectApi(final RestrictionPresenter presenter, final ApiService api) {
        presenter.api = api;
    }

    public static void injectLoader(final RestrictionPresenter presenter, final LocalDataStore loader) {
        presenter.loader = loader;
    }
}
