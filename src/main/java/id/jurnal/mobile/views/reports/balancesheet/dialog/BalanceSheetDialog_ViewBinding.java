/*
 * Connects BalanceSheetDialog's annotated fields and its close handler to views in an inflated
 * layout, using ButterKnife's helpers. The constructor looks up five TextViews and the close icon
 * in source and writes them straight into the dialog's fields. unbind undoes this: it nulls those
 * fields and detaches the click listener. It may run only once per binding.
 */
package id.jurnal.mobile.views.reports.balancesheet.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class BalanceSheetDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; unbind uses null to detect a second call.
     */
    public BalanceSheetDialog target;

    /**
     * Kept so that unbind can remove the listener it set on the close icon.
     */
    public View closeView;

    public BalanceSheetDialog_ViewBinding(final BalanceSheetDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView; the quoted text names the field in that error.
        target.tvBalancesheetCodeKey = Utils.findRequiredViewAsType(source, R.id.tv_balancesheet_code_key, "field 'tvBalancesheetCodeKey'", TextView.class);
        target.tvBalancesheetCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_balancesheet_code_value, "field 'tvBalancesheetCodeValue'", TextView.class);
        target.tvBalancesheetNameValue = Utils.findRequiredViewAsType(source, R.id.tv_balancesheet_name_value, "field 'tvBalancesheetNameValue'", TextView.class);
        target.tvBalancesheetDetail = Utils.findRequiredViewAsType(source, R.id.tv_balancesheet_detail, "field 'tvBalancesheetDetail'", TextView.class);
        target.tvBalancesheetNameKey = Utils.findRequiredViewAsType(source, R.id.tv_balancesheet_name_key, "field 'tvBalancesheetNameKey'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_balancesheet_close, "method 'onIvBalancesheetCloseClick'");
        closeView = view;
        // The debouncing listener ignores a second tap that arrives right after the first, so a
        // quick double tap does not call the close handler twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvBalancesheetCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        BalanceSheetDialog target = this.target;
        // A second unbind fails fast instead of nulling fields on a target that has already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalancesheetCodeKey = null;
        target.tvBalancesheetCodeValue = null;
        target.tvBalancesheetNameValue = null;
        target.tvBalancesheetDetail = null;
        target.tvBalancesheetNameKey = null;

        // Clearing the listener drops the view's reference back to the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
