/*
 * Returns a new TransactionOptionsPresenter on each call, with no API, settings or view set.
 */
package app.options.transaction;

import app.di.Provider;

public final class TransactionPresenterFactory implements Provider {
  public static TransactionOptionsPresenter createPresenter() {
    return new TransactionOptionsPresenter();
  }
}
