/*
 * Carries the presenter, order id and sales flag into the delete dialog and, once the dialog is
 * shown, attaches ConfirmClickListener and DismissClickListener to its positive and negative
 * buttons.
 */
package app.order;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialogListener implements DialogInterface.OnShowListener {
  public final OrderDetailPresenter presenter;
  public final int orderId;
  public final boolean sales;

  public ConfirmDialogListener(OrderDetailPresenter presenter, int orderId, boolean sales) {
    this.presenter = presenter;
    this.orderId = orderId;
    this.sales = sales;
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    AlertDialog dialog = (AlertDialog) dialogInterface;
    Button positif = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    // Listeners set on the Button itself stop a click from closing the dialog on its own, so each
    // listener dismisses it explicitly.
    positif.setOnClickListener(new ConfirmClickListener(this, dialogInterface));
    Button negatif = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    negatif.setOnClickListener(new DismissClickListener(this, dialogInterface));
  }
}
