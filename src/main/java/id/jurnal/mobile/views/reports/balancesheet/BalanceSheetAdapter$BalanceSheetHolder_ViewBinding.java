/*
 * Binds the five views of one balance sheet row onto a BalanceSheetHolder and clears them again in
 * unbind. It follows the same pattern as the activity binding: look up each id under the row's
 * root, store the view on the holder, and refuse a second unbind through the null target.
 */
package id.jurnal.mobile.views.reports.balancesheet;

import android.view.View;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class BalanceSheetAdapter$BalanceSheetHolder_ViewBinding implements Unbinder {
  public BalanceSheetAdapter.BalanceSheetHolder target;

  public BalanceSheetAdapter$BalanceSheetHolder_ViewBinding(BalanceSheetAdapter.BalanceSheetHolder target, View source) {
    this.target = target;

    // The holder's constructor reads these fields right after binding, so all five must be set
    // before it captures the row's defaults.
    target.prlBalancesheetItem = Utils.findRequiredViewAsType(source, R.id.prl_balancesheet_item, "field 'prlBalancesheetItem'", PercentRelativeLayout.class);
    target.prlBalancesheet = Utils.findRequiredViewAsType(source, R.id.prl_balancesheet, "field 'prlBalancesheet'", PercentRelativeLayout.class);
    target.tvBalancesheetKey = Utils.findRequiredViewAsType(source, R.id.tv_balancesheet_key, "field 'tvBalancesheetKey'", TextView.class);
    target.tvBalancesheetValue = Utils.findRequiredViewAsType(source, R.id.tv_balancesheet_value, "field 'tvBalancesheetValue'", TextView.class);
    // The line is kept as a plain View, so findRequiredView is used with no type check. Any view
    // class with this id is accepted.
    target.vBalancesheetLine = Utils.findRequiredView(source, R.id.v_balancesheet_line, "field 'vBalancesheetLine'");
  }

  @Override
  public void unbind() {
    BalanceSheetAdapter.BalanceSheetHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prlBalancesheetItem = null;
    target.prlBalancesheet = null;
    target.tvBalancesheetKey = null;
    target.tvBalancesheetValue = null;
    target.vBalancesheetLine = null;
  }
}
