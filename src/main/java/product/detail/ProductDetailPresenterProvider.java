package product.detail;

import javax.inject.Provider;

/**
 * Returns a fresh presenter on every call.
 */
public final class ProductDetailPresenterProvider implements c_2 {
  public static ProductDetailPresenter newInstance() {
    return new ProductDetailPresenter();
  }
}
