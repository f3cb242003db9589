/*
 * One static setter that stores the repository in the presenter's field. A null is stored as given
 * and a later call overwrites the earlier value.
 */
package purchasereturn;

import app.restriction.ApiService;

public final class PurchaseReturnPresenterInjector {
   public static void setRepository(PurchaseReturnPresenter presenter, ApiService repository) {
      presenter.repository = repository;
   }
}
