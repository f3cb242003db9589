/*
 * Static setters write an ApiService and a LocalDataStore into a presenter's public fields.
 * apiService must be set before any request the presenter loads is run.
 */
package app.purchase.invoice;

import core.LocalDataStore;

import app.restriction.ApiService;

public final class PurchaseInvoicePresenterInjector {

    public static void setApiService(CreatePurchaseInvoicePresenter presenter, ApiService apiService) {
        presenter.apiService = apiService;
    }

    public static void setLocalDataStore(CreatePurchaseInvoicePresenter presenter, LocalDataStore localDataStore) {
        presenter.localDataStore = localDataStore;
    }
}
