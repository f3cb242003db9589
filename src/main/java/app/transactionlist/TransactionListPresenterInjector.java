/*
 * Sets the ApiService a TransactionListPresenter uses for its requests, replacing any earlier one.
 */
package app.transactionlist;

import app.restriction.ApiService;

public final class TransactionListPresenterInjector {
  public static void setRepository(TransactionListPresenter instance, ApiService repository) {
    instance.repository = repository;
  }
}
