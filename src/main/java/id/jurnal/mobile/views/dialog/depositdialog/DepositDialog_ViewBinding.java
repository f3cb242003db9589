/*
 * Binds the deposit dialog's five views by their layout ids when it is constructed, and clears
 * them again on unbind. Each lookup is required and typed, so a missing view or one of the wrong
 * class fails at binding time rather than later in the dialog. unbind nulls target first, so
 * calling it a second time throws instead of silently doing nothing.
 */
package id.jurnal.mobile.views.dialog.depositdialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class DepositDialog_ViewBinding implements Unbinder {
    public DepositDialog target;

    public DepositDialog_ViewBinding(DepositDialog depositDialog, View view) {
        this.target = depositDialog;
        // The order of these lookups does not matter; each one only writes its own field on the
        // dialog.
        depositDialog.etDepositAmount = Utils.findRequiredViewAsType(view, R.id.et_create_invoice_deposit_amount, "field 'etDepositAmount'", EditText.class);
        depositDialog.tvSelectDepositAccount = Utils.findRequiredViewAsType(view, R.id.tv_create_invoice_deposit_account, "field 'tvSelectDepositAccount'", TextView.class);
        depositDialog.rlDepositAccount = Utils.findRequiredViewAsType(view, R.id.rl_create_invoice_deposit_account, "field 'rlDepositAccount'", RelativeLayout.class);
        depositDialog.btnCancel = Utils.findRequiredViewAsType(view, R.id.btn_deposit_cancel, "field 'btnCancel'", Button.class);
        depositDialog.btnSave = Utils.findRequiredViewAsType(view, R.id.btn_deposit_save, "field 'btnSave'", Button.class);
    }

    @Override
    public void unbind() {
        DepositDialog depositDialog = this.target;
        if (depositDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind hit the check above.
        this.target = null;
        // Nulling the fields stops the dialog from holding its destroyed views.
        depositDialog.etDepositAmount = null;
        depositDialog.tvSelectDepositAccount = null;
        depositDialog.rlDepositAccount = null;
        depositDialog.btnCancel = null;
        depositDialog.btnSave = null;
    }
}
