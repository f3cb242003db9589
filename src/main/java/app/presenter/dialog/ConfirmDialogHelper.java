/*
 * Builds a yes/no AlertDialog whose yes button notifies the ConfirmListener stored in the
 * apiService field and whose no button only dismisses the dialog. The listener is set with
 * setCallback and removed with clearCallback, and it must be set before yes is tapped, or the
 * click throws a NullPointerException.
 */
package app.presenter.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.restriction.ApiService;

import id.jurnal.mobile.R;

public class ConfirmDialogHelper {
    /**
     * Holds the ApiService set by ConfirmDialogInjector; the confirm listener is kept separately
     * in apiService.
     */
    public ApiService callback;

    public void setCallback(ConfirmListener apiService) {
        this.apiService = apiService;
    }

    public ConfirmListener apiService;

    public AlertDialog createConfirmDialog(Context context, String title, String body) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title);
        builder.setMessage(body);

        builder.setPositiveButton(R.string.button_yes,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getView(ConfirmDialogHelper.this).onConfirmed();
                    }
                });

        builder.setNegativeButton(R.string.button_no,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        final AlertDialog dialog = builder.create();
        // Back presses and touches outside cannot close the dialog, so only the two buttons do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static ConfirmListener getView(ConfirmDialogHelper instance) {
        return instance.apiService;
    }

    public void clearCallback() {
        apiService = null;
    }
}
