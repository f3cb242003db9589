/*
 * Creates a new ProductListPresenter on every call, with no dependencies or view set.
 */
package app.product.selection;

import app.di.Provider;

public final class ProductListPresenterProvider implements Provider {
  public static ProductListPresenter createPresenter() {
    return new ProductListPresenter();
  }
}
