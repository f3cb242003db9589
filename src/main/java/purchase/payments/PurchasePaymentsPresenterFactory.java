package purchase.payments;

/**
 * Creates {@link PurchasePaymentsPresenter} instances.
 */
public final class PurchasePaymentsPresenterFactory implements af.c_2 {
  /**
   * Returns a new presenter on every call, with repository and view still unset.
   */
  public static PurchasePaymentsPresenter create() {
    return new PurchasePaymentsPresenter();
  }
}
