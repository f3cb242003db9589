/*
 * Creates a ProductDetailPresenter with no dependencies, view or loader set.
 */
package product.detail;

import app.di.Provider;

public final class ProductDetailPresenterProvider implements Provider {
  public static ProductDetailPresenter newInstance() {
    return new ProductDetailPresenter();
  }
}
