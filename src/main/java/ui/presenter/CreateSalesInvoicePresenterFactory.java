package ui.presenter;

import javax.inject.Provider;

public final class CreateSalesInvoicePresenterFactory implements c_2 {

    /**
     * Returns a new presenter on each call, with no view and no interactor; both must be set
     * before use.
     */
    public static CreateSalesInvoicePresenter createPresenter() {
        return new CreateSalesInvoicePresenter();
    }

}
