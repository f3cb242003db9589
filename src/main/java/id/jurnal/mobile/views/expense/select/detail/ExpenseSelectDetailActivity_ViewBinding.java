/*
 * Connects ExpenseSelectDetailActivity's view fields to the views in its layout and clears them
 * again. The constructor looks up each view by id in the given source and assigns it to the
 * matching field. findRequiredViewAsType fails with an exception naming the field when a view is
 * missing or has another type. unbind nulls the same fields and drops the target.
 */
package id.jurnal.mobile.views.expense.select.detail;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;

import id.jurnal.mobile.R;

import me.grantland.widget.AutofitTextView;

public class ExpenseSelectDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; it becomes null after unbind, which marks the binding as
   * cleared.
   */
  public ExpenseSelectDetailActivity target;

  public ExpenseSelectDetailActivity_ViewBinding(ExpenseSelectDetailActivity target, View source) {
    this.target = target;

    target.atvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_create, "field 'toolbar'", Toolbar.class);
    target.tietExpenseName = Utils.findRequiredViewAsType(source, R.id.tiet_select_expense_name, "field 'tietExpenseName'", TextInputEditText.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tiet_select_expense_description, "field 'tietDescription'", TextInputEditText.class);
    target.tietOriginal = Utils.findRequiredViewAsType(source, R.id.tiet_select_expense_original, "field 'tietOriginal'", TextInputEditText.class);
    target.tietRemaining = Utils.findRequiredViewAsType(source, R.id.tiet_select_expense_remaining, "field 'tietRemaining'", TextInputEditText.class);
    target.tietAmount = Utils.findRequiredViewAsType(source, R.id.tiet_select_expense_amount, "field 'tietAmount'", TextInputEditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_select_details_submit, "field 'btnSubmit'", Button.class);
    target.btnSubmitOnTop = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnSubmitOnTop'", Button.class);
    target.blSelectExpenseDetailAmountError = Utils.findRequiredViewAsType(source, R.id.blSelectExpenseDetailAmountError, "field 'blSelectExpenseDetailAmountError'", BubbleLayout.class);
  }

  @Override
  public void unbind() {
    ExpenseSelectDetailActivity target = this.target;
    // A second unbind call fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these views sees null.
    target.atvToolbarTitle = null;
    target.toolbar = null;
    target.tietExpenseName = null;
    target.tietDescription = null;
    target.tietOriginal = null;
    target.tietRemaining = null;
    target.tietAmount = null;
    target.btnSubmit = null;
    target.btnSubmitOnTop = null;
    target.blSelectExpenseDetailAmountError = null;
  }
}
