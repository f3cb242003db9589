/*
 * newInstance returns a new ReceivePaymentDetailsPresenter on each call, with all dependencies not
 * yet set.
 */
package app.receivepayment;

import app.di.Provider;

public final class ReceivePaymentDetailsPresenterFactory implements Provider {
  public static ReceivePaymentDetailsPresenter newInstance() {
    return new ReceivePaymentDetailsPresenter();
  }
}
