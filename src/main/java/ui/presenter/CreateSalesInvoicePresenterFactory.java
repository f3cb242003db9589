/*
 * Builds a fresh CreateSalesInvoicePresenter on each call, with no interactor or view set.
 */
package ui.presenter;

import app.di.Provider;

public final class CreateSalesInvoicePresenterFactory implements Provider {

    public static CreateSalesInvoicePresenter createPresenter() {
        return new CreateSalesInvoicePresenter();
    }

}
