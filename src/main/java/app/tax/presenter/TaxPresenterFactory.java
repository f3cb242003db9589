/*
 * Returns a new TaxPresenter per call, and its handlers exist only after attachView.
 */
package app.tax.presenter;

import app.di.Provider;

public final class TaxPresenterFactory implements Provider {
  public static TaxPresenter createPresenter() {
    return new TaxPresenter();
  }
}
