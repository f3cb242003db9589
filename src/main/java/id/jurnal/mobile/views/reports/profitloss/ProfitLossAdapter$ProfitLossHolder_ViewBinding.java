package id.jurnal.mobile.views.reports.profitloss;

import android.view.View;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;

import id.jurnal.mobile.R;

import o2.c_2;

/**
 * Binds the four views of one list row to ProfitLossHolder. unbind() sets them to null, and a
 * second call throws IllegalStateException.
 */
public class ProfitLossAdapter$ProfitLossHolder_ViewBinding implements Unbinder {
  public ProfitLossAdapter.ProfitLossHolder target;

  public ProfitLossAdapter$ProfitLossHolder_ViewBinding(ProfitLossAdapter.ProfitLossHolder target, View source) {
    this.target = target;

    target.prlProfitloss = c_2.c(source, R.id.prl_profitloss, "field 'prlProfitloss'", PercentRelativeLayout.class);
    target.tvProfitlossKey = c_2.c(source, R.id.tv_profitloss_key, "field 'tvProfitlossKey'", TextView.class);
    target.tvProfitlossValue = c_2.c(source, R.id.tv_profitloss_value, "field 'tvProfitlossValue'", TextView.class);
    // No view class is passed for the separator, which matches its plain View field.
    target.vProfitlossLine = c_2.b(source, R.id.v_profitloss_line, "field 'vProfitlossLine'");
  }

  @Override
  public void unbind() {
    ProfitLossAdapter.ProfitLossHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prlProfitloss = null;
    target.tvProfitlossKey = null;
    target.tvProfitlossValue = null;
    target.vProfitlossLine = null;
  }
}
