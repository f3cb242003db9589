/*
 * Butterknife binding for AccountSelectDetailActivity: the constructor looks up each view by id in
 * source and assigns it to the activity's matching field, and unbind sets those same fields back
 * to null. Binding has to happen before the activity touches any of these views.
 */
package id.jurnal.mobile.views.account.select.detail;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;

import me.grantland.widget.AutofitTextView;

public class AccountSelectDetailActivity_ViewBinding implements Unbinder {
  public AccountSelectDetailActivity target;

  /**
   * findRequiredViewAsType throws if an id is absent from the layout or its view has another type,
   * naming the field in the message.
   */
  public AccountSelectDetailActivity_ViewBinding(AccountSelectDetailActivity target, View source) {
    this.target = target;

    target.atvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_create, "field 'toolbar'", Toolbar.class);
    target.tietAccountName = Utils.findRequiredViewAsType(source, R.id.tiet_select_account_name, "field 'tietAccountName'", TextInputEditText.class);
    target.tietAmount = Utils.findRequiredViewAsType(source, R.id.tiet_select_account_amount, "field 'tietAmount'", TextInputEditText.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tiet_select_account_description, "field 'tietDescription'", TextInputEditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_select_details_submit, "field 'btnSubmit'", Button.class);
    target.tilTax = Utils.findRequiredViewAsType(source, R.id.til_select_account_details_tax, "field 'tilTax'", TextInputLayout.class);
    target.tietTax = Utils.findRequiredViewAsType(source, R.id.tiet_select_account_details_tax, "field 'tietTax'", TextInputEditText.class);
    target.btnTopSubmit = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnTopSubmit'", Button.class);
    target.blAmountError = Utils.findRequiredViewAsType(source, R.id.blSelectAccountAmountError, "field 'blAmountError'", BubbleLayout.class);
  }

  @Override
  public void unbind() {
    AccountSelectDetailActivity target = this.target;
    // A second unbind call throws here, because the first call sets target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvToolbarTitle = null;
    target.toolbar = null;
    target.tietAccountName = null;
    target.tietAmount = null;
    target.tietDescription = null;
    target.btnSubmit = null;
    target.tilTax = null;
    target.tietTax = null;
    target.btnTopSubmit = null;
    target.blAmountError = null;
  }
}
