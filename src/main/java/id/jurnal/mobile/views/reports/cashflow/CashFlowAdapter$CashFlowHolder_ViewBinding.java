/*
 * Binds a CashFlowAdapter.CashFlowHolder to one row view with ButterKnife. The constructor finds
 * the row container, the label and value text views, and the divider under source. unbind drops
 * these four references once and throws IllegalStateException if it is called again.
 */
package id.jurnal.mobile.views.reports.cashflow;

import android.view.View;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class CashFlowAdapter$CashFlowHolder_ViewBinding implements Unbinder {

    public CashFlowAdapter.CashFlowHolder target;

    public CashFlowAdapter$CashFlowHolder_ViewBinding(CashFlowAdapter.CashFlowHolder target, View source) {
        this.target = target;

        target.prlCashflow = Utils.findRequiredViewAsType(source, R.id.prl_cashflow, "field 'prlCashflow'",
                PercentRelativeLayout.class);
        target.tvCashflowKey = Utils.findRequiredViewAsType(source, R.id.tv_cashflow_key, "field 'tvCashflowKey'",
                TextView.class);
        target.tvCashflowValue = Utils.findRequiredViewAsType(source, R.id.tv_cashflow_value, "field 'tvCashflowValue'",
                TextView.class);
        // The divider is bound as a plain View with findRequiredView. Only its presence is
        // checked, not its class.
        target.vCashflowLine = Utils.findRequiredView(source, R.id.v_cashflow_line, "field 'vCashflowLine'");
    }

    @Override
    public void unbind() {
        CashFlowAdapter.CashFlowHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prlCashflow = null;
        target.tvCashflowKey = null;
        target.tvCashflowValue = null;
        target.vCashflowLine = null;
    }
}
