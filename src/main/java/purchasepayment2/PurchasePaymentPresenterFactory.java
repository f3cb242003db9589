/*
 * Creates a PurchasePaymentPresenter with no view, handlers or dependencies set yet.
 */
package purchasepayment2;

import app.di.Provider;

public final class PurchasePaymentPresenterFactory implements Provider {

    public static PurchasePaymentPresenter newInstance() {
        return new PurchasePaymentPresenter();
    }
}
