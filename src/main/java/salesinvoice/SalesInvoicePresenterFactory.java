/*
 * Each call returns a new SalesInvoicePresenter with no collaborators set.
 */
package salesinvoice;

import app.di.Provider;

public final class SalesInvoicePresenterFactory implements Provider {
    public static SalesInvoicePresenter create()
    {
        return new SalesInvoicePresenter();
    }
}
