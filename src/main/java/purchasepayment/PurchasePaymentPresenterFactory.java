package purchasepayment;

import javax.inject.Provider;

public final class PurchasePaymentPresenterFactory implements c_2 {
  /**
   * Returns a new presenter each call, with no service and no loaders until injected and attached.
   */
  public static PurchasePaymentPresenter createPresenter() {
    return new PurchasePaymentPresenter();
  }
}
