/*
 * Sets the ApiService that the presenter's buildRequest calls.
 */
package app.zalroria;

import app.restriction.ApiService;

public final class ZalroRiaPresenterInjector {
    public static void injectInteractor(ZalroRiaPresenter instance, ApiService interactor) {
        instance.interactor = interactor;
    }
}
