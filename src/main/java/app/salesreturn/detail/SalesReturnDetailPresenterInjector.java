/*
 * Static setter that places the API service into the sales return presenter's repository field,
 * which loadSalesReturn reads.
 */
package app.salesreturn.detail;

import app.restriction.ApiService;

public final class SalesReturnDetailPresenterInjector {
   public static void injectRepository(SalesReturnDetailPresenter presenter, ApiService repository) {
      presenter.repository = repository;
   }
}
