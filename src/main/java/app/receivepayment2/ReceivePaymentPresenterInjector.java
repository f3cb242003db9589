/*
 * Sets the presenter's apiService field, which every request supplier uses. It must run before any
 * load call.
 */
package app.receivepayment2;

import app.restriction.ApiService;

/**
 * Provides injection for ReceivePaymentPresenter.
 */
public final class ReceivePaymentPresenterInjector {
    public static void injectApiService(ReceivePaymentPresenter presenter, ApiService apiService) {
        presenter.apiService = apiService;
    }
}
