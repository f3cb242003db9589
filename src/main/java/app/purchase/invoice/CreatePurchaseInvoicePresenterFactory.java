/*
 * Creates a new presenter whose apiService and view must still be supplied before use.
 */
package app.purchase.invoice;

import app.di.Provider;

public final class CreatePurchaseInvoicePresenterFactory implements Provider {
    public static CreatePurchaseInvoicePresenter createPresenter() {
        return new CreatePurchaseInvoicePresenter();
    }
}
