/*
 * Click handler for the confirmation dialog's negative button: it only dismisses the dialog, so no
 * request starts.
 */
package expense.detail;

import android.content.DialogInterface;
import android.view.View;

public class NegativeClickListener implements View.OnClickListener {

  public final DialogInterface dialog;

  public final DialogShowListener listener;

  public NegativeClickListener(DialogShowListener listener, DialogInterface dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();

  }

}
