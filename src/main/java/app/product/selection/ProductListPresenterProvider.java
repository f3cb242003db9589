package app.product.selection;

import javax.inject.Provider;

/**
 * Returns a new presenter on every call, with no dependencies or handlers set.
 */
public final class ProductListPresenterProvider implements c_2 {
  public static ProductListPresenter createPresenter() {
    return new ProductListPresenter();
  }
}
