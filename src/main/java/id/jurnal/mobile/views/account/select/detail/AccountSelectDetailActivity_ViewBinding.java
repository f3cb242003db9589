package id.jurnal.mobile.views.account.select.detail;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;

import me.grantland.widget.AutofitTextView;

import o2.c_2;

/**
 * Assigns the activity's bound view fields from the inflated layout and clears them again on
 * unbind.
 */
public class AccountSelectDetailActivity_ViewBinding implements Unbinder {
  public AccountSelectDetailActivity target;

  public AccountSelectDetailActivity_ViewBinding(AccountSelectDetailActivity target, View source) {
    this.target = target;

    target.atvToolbarTitle = c_2.c(source, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
    target.toolbar = c_2.c(source, R.id.toolbar_create, "field 'toolbar'", Toolbar.class);
    target.tietAccountName = c_2.c(source, R.id.tiet_select_account_name, "field 'tietAccountName'", TextInputEditText.class);
    target.tietAmount = c_2.c(source, R.id.tiet_select_account_amount, "field 'tietAmount'", TextInputEditText.class);
    target.tietDescription = c_2.c(source, R.id.tiet_select_account_description, "field 'tietDescription'", TextInputEditText.class);
    target.btnSubmit = c_2.c(source, R.id.btn_select_details_submit, "field 'btnSubmit'", Button.class);
    target.tilTax = c_2.c(source, R.id.til_select_account_details_tax, "field 'tilTax'", TextInputLayout.class);
    target.tietTax = c_2.c(source, R.id.tiet_select_account_details_tax, "field 'tietTax'", TextInputEditText.class);
    target.btnTopSubmit = c_2.c(source, R.id.btn_create, "field 'btnTopSubmit'", Button.class);
    target.blAmountError = c_2.c(source, R.id.blSelectAccountAmountError, "field 'blAmountError'", BubbleLayout.class);
  }

  /**
   * May be called only once. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    AccountSelectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call stops at the check above instead of
    // touching the activity again.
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
