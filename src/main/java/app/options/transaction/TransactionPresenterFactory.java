package app.options.transaction;

import af.c_2;

/**
 * Returns a new presenter each call. Its api, preferences and settings stay null until set.
 */
public final class TransactionPresenterFactory implements c_2 {
  public static TransactionOptionsPresenter createPresenter() {
    return new TransactionOptionsPresenter();
  }
}
