package purchase.payments;

import app.restriction.ApiService;

/**
 * Injects the repository into {@link PurchasePaymentsPresenter} instances.
 */
public final class PurchasePaymentsPresenterInjector {
  /**
   * Sets the repository that loadPayments reads. Call it before the first load.
   */
  public static void injectRepository(PurchasePaymentsPresenter instance,
      ApiService repository) {
    instance.repository = repository;
  }
}
