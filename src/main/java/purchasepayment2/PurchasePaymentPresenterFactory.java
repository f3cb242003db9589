package purchasepayment2;

import javax.inject.Provider;

public final class PurchasePaymentPresenterFactory implements c_2 {

    /**
     * Returns a new, bare presenter each time. Its fields stay null until they are injected and
     * attach is called.
     */
    public static PurchasePaymentPresenter newInstance() {
        return new PurchasePaymentPresenter();
    }
}
