/*
 * Returns a new presenter on each call, with api still unset until it is injected.
 */
package app.orderpayment;

import app.di.Provider;

public final class OrderPaymentDetailsPresenterFactory implements Provider {

  public static OrderPaymentDetailsPresenter create() {
    return new OrderPaymentDetailsPresenter();
  }
}
