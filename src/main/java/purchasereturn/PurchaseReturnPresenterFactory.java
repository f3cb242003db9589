package purchasereturn;

import javax.inject.Provider;

public final class PurchaseReturnPresenterFactory implements c_2 {
   /**
    * Each call returns a new presenter with no repository set yet.
    */
   public static PurchaseReturnPresenter create() {
      return new PurchaseReturnPresenter();
   }
}
