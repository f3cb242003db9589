/*
 * Writes ProductPresenter's cancelUtils field directly, replacing any earlier value.
 */
package app.product2;

import app.core.CancelUtils;

public final class ProductPresenterInjector {

  public static void setCancelUtils(ProductPresenter target, CancelUtils cancelUtils) {
    target.cancelUtils = cancelUtils;
  }
}
