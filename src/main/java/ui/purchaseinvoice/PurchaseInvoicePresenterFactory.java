/*
 * Creates a fresh PurchaseInvoicePresenter on every call, with no dependencies injected yet.
 */
package ui.purchaseinvoice;

import app.di.Provider;

public final class PurchaseInvoicePresenterFactory implements Provider {
  public static PurchaseInvoicePresenter createPresenter() {
    return new PurchaseInvoicePresenter();
  }
}
