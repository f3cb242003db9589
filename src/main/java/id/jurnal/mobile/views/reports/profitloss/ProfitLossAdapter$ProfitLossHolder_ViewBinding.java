/*
 * Binds the four views of one profit-and-loss list row into a ProfitLossAdapter.ProfitLossHolder
 * and nulls them again on unbind, which may run only once.
 */
package id.jurnal.mobile.views.reports.profitloss;

import android.view.View;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class ProfitLossAdapter$ProfitLossHolder_ViewBinding implements Unbinder {
  public ProfitLossAdapter.ProfitLossHolder target;

  public ProfitLossAdapter$ProfitLossHolder_ViewBinding(ProfitLossAdapter.ProfitLossHolder target, View source) {
    this.target = target;

    target.prlProfitloss = Utils.findRequiredViewAsType(source, R.id.prl_profitloss, "field 'prlProfitloss'", PercentRelativeLayout.class);
    target.tvProfitlossKey = Utils.findRequiredViewAsType(source, R.id.tv_profitloss_key, "field 'tvProfitlossKey'", TextView.class);
    target.tvProfitlossValue = Utils.findRequiredViewAsType(source, R.id.tv_profitloss_value, "field 'tvProfitlossValue'", TextView.class);
    // The divider is fetched as a plain View with no type check, so any view class under that id
    // is accepted; it still throws if the id is missing.
    target.vProfitlossLine = Utils.findRequiredView(source, R.id.v_profitloss_line, "field 'vProfitlossLine'");
  }

  @Override
  public void unbind() {
    ProfitLossAdapter.ProfitLossHolder target = this.target;
    // A repeated unbind throws because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prlProfitloss = null;
    target.tvProfitlossKey = null;
    target.tvProfitlossValue = null;
    target.vProfitlossLine = null;
  }
}
