/*
 * Negative-button handler for the delete dialog: it only dismisses the dialog and starts no
 * request.
 */
package app.order;

import android.content.DialogInterface;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
  public final ConfirmDialogListener listener;
  public final DialogInterface dialog;

  public DismissClickListener(ConfirmDialogListener listener, DialogInterface dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
