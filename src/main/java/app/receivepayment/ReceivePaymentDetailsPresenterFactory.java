package app.receivepayment;

import af.c_2;

/**
 * Creates a presenter without dependencies. ReceivePaymentDetailsPresenterInjector supplies them.
 */
public final class ReceivePaymentDetailsPresenterFactory implements c_2 {
  public static ReceivePaymentDetailsPresenter newInstance() {
    return new ReceivePaymentDetailsPresenter();
  }
}
