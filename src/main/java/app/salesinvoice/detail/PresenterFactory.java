package app.salesinvoice.detail;

import javax.inject.Provider;

public final class PresenterFactory implements c_2 {
    /**
     * Returns a new presenter with no dependencies each call. PresenterInjector must set
     * repository before any request runs.
     */
    public static SalesInvoiceDetailPresenter create() {
        return new SalesInvoiceDetailPresenter();
    }
}
