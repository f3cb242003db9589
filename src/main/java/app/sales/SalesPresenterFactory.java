/*
 * Returns a new, unconfigured SalesPresenter on each create call.
 */
package app.sales;

import app.di.Provider;

public final class SalesPresenterFactory implements Provider {
  public static SalesPresenter create() {
    return new SalesPresenter();
  }
}
