package salesinvoice;

import javax.inject.Provider;

/**
 * Each call returns a new presenter whose repository is still unset.
 */
public final class SalesInvoicePresenterFactory implements c_2 {
    public static SalesInvoicePresenter create()
    {
        return new SalesInvoicePresenter();
    }
}
