/*
 * Returns a new ProductPresenter on each call, with no fields set.
 */
package app.product3;

import app.di.Provider;

public final class ProductPresenterFactory implements Provider {
  public static ProductPresenter createPresenter() {
    return new ProductPresenter();
  }
}
