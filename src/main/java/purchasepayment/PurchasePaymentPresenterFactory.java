/*
 * Returns a new PurchasePaymentPresenter with no service, view or handlers set.
 */
package purchasepayment;

import app.di.Provider;

public final class PurchasePaymentPresenterFactory implements Provider {
  public static PurchasePaymentPresenter createPresenter() {
    return new PurchasePaymentPresenter();
  }
}
