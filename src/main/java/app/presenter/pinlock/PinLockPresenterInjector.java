/*
 * Sets the ApiService used for the logout request and the LocalDataStore whose tables the
 * presenter clears, both by direct assignment.
 */
package app.presenter.pinlock;

import core.LocalDataStore;
import app.restriction.ApiService;

public final class PinLockPresenterInjector {
    public static void injectApiService(PinLockPresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectSessionStore(PinLockPresenter instance, LocalDataStore sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
