/*
 * Sets the presenter's ApiService, which its request lambdas call to build each Observable.
 */
package ui.presenter;

import app.restriction.ApiService;

public final class CreateSalesInvoicePresenterInjector {

    public static void injectInteractor(CreateSalesInvoicePresenter instance, ApiService interactor) {
        instance.interactor = interactor;
    }

}
