/*
 * Sets the ApiService that the presenter's deferred request calls use; it must be set before any
 * load runs.
 */
package purchasepayment;

import app.restriction.ApiService;

public final class PurchasePaymentPresenterInjector {
  public static void injectService(PurchasePaymentPresenter instance, ApiService service) {
    instance.service = service;
  }
}
