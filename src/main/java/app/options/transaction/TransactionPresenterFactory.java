package app.options.transaction;

import javax.inject.Provider;

/**
 * Returns a new presenter each call. Its api, preferences and settings stay null until set.
 */
public final class TransactionPresenterFactory implements c_2 {
  public static TransactionOptionsPresenter createPresenter() {
    return new TransactionOptionsPresenter();
  }
}
