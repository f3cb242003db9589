/*
 * Builds a bare presenter; PurchasePaymentsPresenterInjector sets its repository afterwards.
 */
package purchase.payments;

import app.di.Provider;

/**
 * Creates {@link PurchasePaymentsPresenter} instances.
 */
public final class PurchasePaymentsPresenterFactory implements Provider {
  public static PurchasePaymentsPresenter create() {
    return new PurchasePaymentsPresenter();
  }
}
