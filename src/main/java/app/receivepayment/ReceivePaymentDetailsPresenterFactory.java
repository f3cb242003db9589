package app.receivepayment;

import javax.inject.Provider;

/**
 * Creates a presenter without dependencies. ReceivePaymentDetailsPresenterInjector supplies them.
 */
public final class ReceivePaymentDetailsPresenterFactory implements c_2 {
  public static ReceivePaymentDetailsPresenter newInstance() {
    return new ReceivePaymentDetailsPresenter();
  }
}
