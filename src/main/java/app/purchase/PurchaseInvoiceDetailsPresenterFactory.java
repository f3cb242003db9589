/*
 * Returns a new PurchaseInvoiceDetailsPresenter on every call, with api, cache and view still
 * unset.
 */
package app.purchase;

import app.di.Provider;

public final class PurchaseInvoiceDetailsPresenterFactory implements Provider {
    public static PurchaseInvoiceDetailsPresenter create() {
        return new PurchaseInvoiceDetailsPresenter();
    }
}
