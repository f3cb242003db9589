/*
 * Fills ExpenseAccountDetailsActivity's six view fields and three string fields from a root view.
 * Unbind clears only the view fields.
 */
package id.jurnal.mobile.views.expense.account.details;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;

import id.jurnal.mobile.R;

public class ExpenseAccountDetailsActivity_ViewBinding implements Unbinder {
  public ExpenseAccountDetailsActivity target;

  /**
   * Each view id must exist with the stated type. Otherwise the lookup fails and names the field
   * in its message.
   */
  public ExpenseAccountDetailsActivity_ViewBinding(ExpenseAccountDetailsActivity target,
      View source) {
    this.target = target;

    target.tbSelectExpenseAccountDetails = Utils.findRequiredViewAsType(source, R.id.tb_select_expense_account_details, "field 'tbSelectExpenseAccountDetails'", Toolbar.class);
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tiet_select_expense_account_name, "field 'tietName'", TextInputEditText.class);
    target.tietAmount = Utils.findRequiredViewAsType(source, R.id.tiet_select_expense_account_details_amount, "field 'tietAmount'", TextInputEditText.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tiet_select_expense_account_details_description, "field 'tietDescription'", TextInputEditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_select_expense_details_details_submit, "field 'btnSubmit'", Button.class);
    target.blAmountError = Utils.findRequiredViewAsType(source, R.id.blSelectExpenseAmountError, "field 'blAmountError'", BubbleLayout.class);
    // The strings are read once at bind time through the root view's context, so they match the
    // resources as they were when binding ran.
    Resources res = source.getContext().getResources();
    target.expenseDetail = res.getString(R.string.expense_detail);
    target.zeroDebit = res.getString(R.string.zero_debit);
    target.blankDebit = res.getString(R.string.blank_debit);
  }

  /**
   * Can only run once: target is cleared first, so a second call throws. The three string fields
   * are left set after unbinding.
   */
  @Override
  public void unbind() {
    ExpenseAccountDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectExpenseAccountDetails = null;
    target.tietName = null;
    target.tietAmount = null;
    target.tietDescription = null;
    target.btnSubmit = null;
    target.blAmountError = null;
  }
}
