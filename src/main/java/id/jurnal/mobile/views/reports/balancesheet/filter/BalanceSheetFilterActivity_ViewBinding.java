/*
 * Connects BalanceSheetFilterActivity's annotated fields and its filter button handler to views in
 * an inflated layout, using ButterKnife's helpers. The constructor fills the toolbar and four
 * spinners from source and sets a click listener on the filter button. It also resolves the title
 * string once from the resources of source's context. unbind nulls the view fields and removes the
 * button listener; the string field is left as it is. unbind may run only once per binding.
 */
package id.jurnal.mobile.views.reports.balancesheet.filter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class BalanceSheetFilterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; unbind uses null to detect a second call.
     */
    public BalanceSheetFilterActivity target;

    /**
     * Kept so that unbind can remove the listener it set on the filter button.
     */
    public View filterButton;

    public BalanceSheetFilterActivity_ViewBinding(final BalanceSheetFilterActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has the wrong type;
        // the quoted text names the field in that error.
        target.toolbarBalancesheetFilter = Utils.findRequiredViewAsType(source, R.id.toolbar_balancesheet_filter, "field 'toolbarBalancesheetFilter'", Toolbar.class);
        target.spBalancesheetFilterAsper = Utils.findRequiredViewAsType(source, R.id.sp_balancesheet_filter_asper, "field 'spBalancesheetFilterAsper'", Spinner.class);
        target.spBalancesheetFilterCompareperiods = Utils.findRequiredViewAsType(source, R.id.sp_balancesheet_filter_compareperiods, "field 'spBalancesheetFilterCompareperiods'", Spinner.class);
        target.spBalancesheetFilterFor = Utils.findRequiredViewAsType(source, R.id.sp_balancesheet_filter_for, "field 'spBalancesheetFilterFor'", Spinner.class);
        target.spBalancesheetFilterFilterbyaccountdepth = Utils.findRequiredViewAsType(source, R.id.sp_balancesheet_filter_filterbyaccountdepth, "field 'spBalancesheetFilterFilterbyaccountdepth'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.btn_balancesheet_filter, "method 'onBtnBalancesheetFilterClick'");
        filterButton = view;
        // The debouncing listener ignores a second tap that arrives right after the first, so a
        // quick double tap does not build and return the filter twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnBalancesheetFilterClick();
            }
        });

        // The string is read once, from the resources of the context of the view being bound, so
        // it follows that context's configuration at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.textBalancesheetFilter = res.getString(R.string.text_balancesheet_filter);
    }

    @Override
    public void unbind() {
        BalanceSheetFilterActivity target = this.target;
        // A second unbind fails fast instead of nulling fields on an activity that has already
        // been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBalancesheetFilter = null;
        target.spBalancesheetFilterAsper = null;
        target.spBalancesheetFilterCompareperiods = null;
        target.spBalancesheetFilterFor = null;
        target.spBalancesheetFilterFilterbyaccountdepth = null;

        // Clearing the listener drops the button's reference back to the activity.
        filterButton.setOnClickListener(null);
        filterButton = null;
    }
}
