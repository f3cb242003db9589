/*
 * Binds the expense history activity's toolbar, tab layout and view pager from the given root
 * view. unbind nulls those three fields and drops the stored target.
 */
package id.jurnal.mobile.views.expense.history;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;

public class ExpenseHistoryActivity_ViewBinding implements Unbinder {
  public ExpenseHistoryActivity target;

  public ExpenseHistoryActivity_ViewBinding(ExpenseHistoryActivity target, View source) {
    this.target = target;

    target.tbExpenseHistory = Utils.findRequiredViewAsType(source, R.id.tb_expense_history, "field 'tbExpenseHistory'", Toolbar.class);
    target.tlExpenseHistory = Utils.findRequiredViewAsType(source, R.id.tl_expense_history, "field 'tlExpenseHistory'", TabLayout.class);
    target.vpExpenseHistory = Utils.findRequiredViewAsType(source, R.id.vp_expense_history, "field 'vpExpenseHistory'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExpenseHistoryActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbExpenseHistory = null;
    target.tlExpenseHistory = null;
    target.vpExpenseHistory = null;
  }
}
