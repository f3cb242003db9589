/*
 * Returns a new presenter on each call; its fields stay null until something injects and attaches
 * them.
 */
package app.salesinvoice.detail;

import app.di.Provider;

public final class PresenterFactory implements Provider {
    public static SalesInvoiceDetailPresenter create() {
        return new SalesInvoiceDetailPresenter();
    }
}
