package app.transactionlist;

import javax.inject.Provider;

public final class TransactionListPresenterFactory implements c_2 {
  /**
   * Returns a new presenter with no repository. Set one through TransactionListPresenterInjector
   * before loading.
   */
  public static TransactionListPresenter newTransactionListPresenter() {
    return new TransactionListPresenter();
  }
}
