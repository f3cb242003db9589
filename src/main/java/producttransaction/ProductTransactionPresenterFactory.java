/*
 * Creates a new, unconfigured ProductTransactionPresenter on every call; its fields are injected
 * afterwards.
 */
package producttransaction;

import app.di.Provider;

public final class ProductTransactionPresenterFactory implements Provider {
  public static ProductTransactionPresenter create() {
    return new ProductTransactionPresenter();
  }
}
