/*
 * Sets the api field that loadPayment's suppliers read when they run.
 */
package app.orderpayment;

import app.restriction.ApiService;

public final class OrderPaymentDetailsPresenterInjector {

  public static void injectApi(OrderPaymentDetailsPresenter target, ApiService api) {
    target.api = api;
  }
}
