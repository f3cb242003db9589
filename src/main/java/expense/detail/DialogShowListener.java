/*
 * Once the confirmation dialog is shown, sets its positive and negative button handlers to
 * PositiveClickListener and NegativeClickListener, which read the presenter and expense id held
 * here. The cast assumes an AlertDialog, which is what buildConfirmDialog creates.
 */
package expense.detail;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogShowListener implements DialogInterface.OnShowListener {

  public final ExpenseDetailPresenter presenter;

  public final int id;

  public DialogShowListener(ExpenseDetailPresenter presenter, int id) {
    this.presenter = presenter;
    this.id = id;
  }

  @Override
  public void onShow(DialogInterface dialog) {
    AlertDialog alertDialog = (AlertDialog) dialog;
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PositiveClickListener(this, dialog));
    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new NegativeClickListener(this, dialog));
  }
}
