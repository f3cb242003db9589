/*
 * Positive-button handler: passes the presenter, order id and sales flag held by its
 * ConfirmDialogListener to retryOrderDetails, which starts the order delete request, then
 * dismisses the dialog.
 */
package app.order;

import android.content.DialogInterface;
import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
  public final ConfirmDialogListener listener;
  public final DialogInterface dialog;

  public ConfirmClickListener(ConfirmDialogListener listener, DialogInterface dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    OrderDetailPresenter.retryOrderDetails(listener.presenter, listener.orderId, listener.sales);
    dialog.dismiss();
  }
}
