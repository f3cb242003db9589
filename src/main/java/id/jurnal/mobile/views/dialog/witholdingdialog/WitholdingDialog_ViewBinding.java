/*
 * Binds WitholdingDialog's required views by looking up each id in the inflated source view and
 * storing the result in the matching dialog field. A missing id or a view of another class throws
 * during the lookup. No listeners are set here; the dialog installs its own in initViews. unbind
 * nulls those fields and the stored target, and a second call throws IllegalStateException.
 */
package id.jurnal.mobile.views.dialog.witholdingdialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;

import id.jurnal.mobile.R;

public class WitholdingDialog_ViewBinding implements Unbinder {
  public WitholdingDialog target;

  public WitholdingDialog_ViewBinding(WitholdingDialog target, View source) {
    this.target = target;

    target.etWitholdingAmount = Utils.findRequiredViewAsType(source, R.id.et_create_invoice_witholding_amount, "field 'etWitholdingAmount'", EditText.class);
    target.tvSelectWitholdingAccount = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_witholding_account, "field 'tvSelectWitholdingAccount'", TextView.class);
    target.spWitholdingType = Utils.findRequiredViewAsType(source, R.id.sp_create_invoice_witholding_type, "field 'spWitholdingType'", AppCompatSpinner.class);
    target.rlWitholdingAccount = Utils.findRequiredViewAsType(source, R.id.rl_create_invoice_witholding_account, "field 'rlWitholdingAccount'", RelativeLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_withoding_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_witholding_save, "field 'btnSave'", Button.class);
    // The error bubble is bound like the inputs; validateAndSubmit and submitResult reach it
    // through this field.
    target.blWitholdingAmountError = Utils.findRequiredViewAsType(source, R.id.blWitholdingAmountError, "field 'blWitholdingAmountError'", BubbleLayout.class);
  }

  @Override
  public void unbind() {
    WitholdingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.etWitholdingAmount = null;
    target.tvSelectWitholdingAccount = null;
    target.spWitholdingType = null;
    target.rlWitholdingAccount = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.blWitholdingAmountError = null;
  }
}
