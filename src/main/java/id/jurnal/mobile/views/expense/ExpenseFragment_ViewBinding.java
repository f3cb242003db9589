/*
 * Fills ExpenseFragment's four view fields from a root view and clears them again on unbind.
 */
package id.jurnal.mobile.views.expense;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;

public class ExpenseFragment_ViewBinding implements Unbinder {
  public ExpenseFragment target;

  /**
   * Each lookup needs the id to exist with the given type. The quoted field name is used in the
   * error when the lookup fails.
   */
  public ExpenseFragment_ViewBinding(ExpenseFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_expense, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_expense, "field 'viewPager'", ViewPager.class);
    target.pbExpense = Utils.findRequiredViewAsType(source, R.id.pb_expense, "field 'pbExpense'", ProgressBar.class);
    target.fabCreateExpense = Utils.findRequiredViewAsType(source, R.id.fab_create_expense, "field 'fabCreateExpense'", FloatingActionButton.class);
  }

  /**
   * Works once only. Because target is cleared before the fields, a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ExpenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.pbExpense = null;
    target.fabCreateExpense = null;
  }
}
