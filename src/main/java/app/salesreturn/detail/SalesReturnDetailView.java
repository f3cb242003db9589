/*
 * View contract that the sales return presenter drives, receiving a Bundle to persist or to
 * restore view state.
 */
package app.salesreturn.detail;

import android.os.Bundle;

import app.base.MvpView;

public interface SalesReturnDetailView extends MvpView {
   void persistViewState(Bundle bundle);

   void restoreViewState(Bundle bundle);
}
