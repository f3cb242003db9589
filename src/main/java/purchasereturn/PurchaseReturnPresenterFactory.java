/*
 * Returns a new PurchaseReturnPresenter on every call. Its repository stays null until it is set.
 */
package purchasereturn;

import app.di.Provider;

public final class PurchaseReturnPresenterFactory implements Provider {
   public static PurchaseReturnPresenter create() {
      return new PurchaseReturnPresenter();
   }
}
