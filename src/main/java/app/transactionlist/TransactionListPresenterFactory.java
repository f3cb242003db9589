package app.transactionlist;

import af.c_2;

public final class TransactionListPresenterFactory implements c_2 {
  /**
   * Returns a new presenter with no repository. Set one through TransactionListPresenterInjector
   * before loading.
   */
  public static TransactionListPresenter newTransactionListPresenter() {
    return new TransactionListPresenter();
  }
}
