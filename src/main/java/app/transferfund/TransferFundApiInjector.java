/*
 * Sets the ApiService that every TransferFundPresenter request goes through.
 */
package app.transferfund;

import app.restriction.ApiService;

public final class TransferFundApiInjector {
    public static void injectApi(TransferFundPresenter target, ApiService api) {
        target.api = api;
    }
}
