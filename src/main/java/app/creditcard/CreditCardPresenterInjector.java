/*
 * Static setters that write the repository and local data store fields of a CreditCardPresenter.
 * The repository must be set before loadAccountSession runs, since the request is built from it.
 */
package app.creditcard;

import app.restriction.ApiService;
import core.LocalDataStore;

/**
 * Injector utility for {@link CreditCardPresenter}
 */
public final class CreditCardPresenterInjector {

    public static void injectRepository(CreditCardPresenter target, ApiService repository) {
        target.repository = repository;
    }

    public static void injectLocalDataStore(CreditCardPresenter target, LocalDataStore localDataStore) {
        target.localDataStore = localDataStore;
    }

}
