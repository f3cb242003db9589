/*
 * Creates a new TransactionListPresenter per call, with its repository and view not yet set.
 */
package app.transactionlist;

import app.di.Provider;

public final class TransactionListPresenterFactory implements Provider {
  public static TransactionListPresenter newTransactionListPresenter() {
    return new TransactionListPresenter();
  }
}
