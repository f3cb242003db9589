/*
 * Assigns, by direct field writes, the API service that loadSalesInvoices queries and the
 * LocalDataStore of a SalesInvoicePresenter.
 */
package salesinvoice;

import app.restriction.ApiService;
import core.LocalDataStore;

public final class SalesInvoicePresenterInjector {
    public static void injectRepository(SalesInvoicePresenter instance, ApiService repository)
    {
        instance.repository = repository;
    }

    public static void injectLocalDataStore(SalesInvoicePresenter instance, LocalDataStore localDataStore)
    {
        instance.localDataStore = localDataStore;
    }
}
