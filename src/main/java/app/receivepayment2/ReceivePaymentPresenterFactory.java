/*
 * Provider that returns a new ReceivePaymentPresenter on each create call; its apiService stays
 * null until injected.
 */
package app.receivepayment2;

import app.di.Provider;

/**
 * Creates ReceivePayment Presenter.
 */
public final class ReceivePaymentPresenterFactory implements Provider {
    public static ReceivePaymentPresenter create() {
        return new ReceivePaymentPresenter();
    }
}
