/*
 * Fills a presenter's api and cache fields. setApi must run before any request supplier is
 * invoked, because every create*Call helper reads api.
 */
package app.purchase;

import core.LocalDataStore;

import app.restriction.ApiService;

public final class PurchaseInvoiceDetailsPresenterWiring {
    public static void setApi(PurchaseInvoiceDetailsPresenter purchaseInvoiceDetailsPresenter, ApiService apiService) {
        purchaseInvoiceDetailsPresenter.api = apiService;
    }

    public static void setCache(PurchaseInvoiceDetailsPresenter purchaseInvoiceDetailsPresenter, LocalDataStore localDataStore) {
        purchaseInvoiceDetailsPresenter.cache = localDataStore;
    }
}
