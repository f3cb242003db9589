/*
 * Connects a CashFlowDialog to its inflated view. The constructor finds the three text views by
 * id, stores them in the dialog's fields and routes taps on the close icon to
 * onIvCashflowCloseClick through a debouncing listener. unbind reverses this by nulling the fields
 * and removing the listener. unbind may run only once, because target is cleared on the first
 * call.
 */
package id.jurnal.mobile.views.reports.cashflow.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class CashFlowDialog_ViewBinding implements Unbinder {
    public CashFlowDialog target;

    /**
     * Kept so that unbind can detach the click listener from the close icon.
     */
    public View ivCashflowCloseView;

    public CashFlowDialog_ViewBinding(CashFlowDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, with a message naming the field, if the id is absent from
        // source or the view is not a TextView.
        target.tvCashflowCodeKey = Utils.findRequiredViewAsType(source, R.id.tv_cashflow_code_key, "field 'tvCashflowCodeKey'", TextView.class);
        target.tvCashflowCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_cashflow_code_value, "field 'tvCashflowCodeValue'", TextView.class);
        target.tvCashflowNameValue = Utils.findRequiredViewAsType(source, R.id.tv_cashflow_name_value, "field 'tvCashflowNameValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_cashflow_close, "method 'onIvCashflowCloseClick'");
        ivCashflowCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onIvCashflowCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        CashFlowDialog target = this.target;
        // A second unbind finds target already null and fails here instead of touching the cleared
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCashflowCodeKey = null;
        target.tvCashflowCodeValue = null;
        target.tvCashflowNameValue = null;

        ivCashflowCloseView.setOnClickListener(null);
        ivCashflowCloseView = null;

    }
}
