/*
 * Click handler for the confirmation dialog's positive button: it calls
 * ExpenseDetailPresenter.loadDetail with the presenter and id held by the DialogShowListener, then
 * dismisses the dialog.
 */
package expense.detail;

import android.content.DialogInterface;
import android.view.View;

public class PositiveClickListener implements View.OnClickListener {

  public final DialogInterface dialog;

  public final DialogShowListener listener;

  public PositiveClickListener(DialogShowListener listener, DialogInterface dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    ExpenseDetailPresenter.loadDetail(listener.presenter, listener.id);
    dialog.dismiss();
  }

}
