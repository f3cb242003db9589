/*
 * Sets the presenter's public repository and local-store fields from outside; nothing is checked,
 * so a null or repeated value is stored as given.
 */
package app.salesinvoice.detail;

import app.restriction.ApiService;
import core.LocalDataStore;

public final class PresenterInjector {
    public static void setRepository(SalesInvoiceDetailPresenter presenter, ApiService repository) {
        presenter.repository = repository;
    }

    public static void setLocalDataStore(SalesInvoiceDetailPresenter presenter, LocalDataStore localDataStore) {
        presenter.localDataStore = localDataStore;
    }
}
