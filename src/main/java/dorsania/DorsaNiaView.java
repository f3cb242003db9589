/*
 * The callbacks DorsaNiaPresenter uses to drive a quotes screen: showing and hiding loading,
 * errors with a flag, and three kinds of quote results.
 */
package dorsania;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.DorsaNiaResponse;

public interface DorsaNiaView extends DetachableView {
   void hideLoading();

   void showClosedQuotes(DorsaNiaResponse response);

   void showError(String message, Boolean flag);

   void showLoading();

   void showOpenQuotes(DorsaNiaResponse response);

   void showQuotes(DorsaNiaResponse response);
}
