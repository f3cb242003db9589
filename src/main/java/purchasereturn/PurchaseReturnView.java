/*
 * Lets the presenter hand bundles to the view to save or restore.
 */
package purchasereturn;

import android.os.Bundle;

import app.base.MvpView;

public interface PurchaseReturnView extends MvpView {
   void restoreState(Bundle bundle);

   void saveState(Bundle bundle);
}
