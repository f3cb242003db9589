/*
 * Connects DashboardBottomSheet to its inflated layout. The constructor looks up each view by id
 * and assigns it to the sheet's fields, routes taps on the filter button to onClickFilter, and
 * reads the error string from resources. unbind reverses this by dropping the view references and
 * the click listener, and it may run only once per binding.
 */
package id.jurnal.mobile.views.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;

public class DashboardBottomSheet_ViewBinding implements Unbinder {
    public DashboardBottomSheet target;

    public View filterButton;

    public DashboardBottomSheet_ViewBinding(DashboardBottomSheet target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.bsDasbhoard = Utils.findRequiredViewAsType(view, R.id.bs_dashboard, "field 'bsDasbhoard'", ProgressBar.class);
        target.tilStartDate = Utils.findRequiredViewAsType(view, R.id.til_dashboard_startdate, "field 'tilStartDate'", TextInputLayout.class);
        target.tietStartDate = Utils.findRequiredViewAsType(view, R.id.tiet_dashboard_filter_startdate, "field 'tietStartDate'", TextInputEditText.class);
        target.tilEndDate = Utils.findRequiredViewAsType(view, R.id.til_dashboard_filter_enddate, "field 'tilEndDate'", TextInputLayout.class);
        target.tietEndDate = Utils.findRequiredViewAsType(view, R.id.tiet_dashboard_filter_enddate, "field 'tietEndDate'", TextInputEditText.class);

        // The button is kept in a field so that unbind can remove its listener.
        filterButton = Utils.findRequiredView(view, R.id.filter_button, "method 'onClickFilter'");
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap does not run onClickFilter twice.
        filterButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickFilter();
            }
        });

        Context context = view.getContext();
        target.errorUnknown = context.getResources().getString(R.string.error_unknown);
    }

    @Override
    public void unbind() {
        DashboardBottomSheet target = this.target;
        // Clearing target first makes a second call to unbind throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the views and the listener are released; errorUnknown keeps its string.
        target.bsDasbhoard = null;
        target.tilStartDate = null;
        target.tietStartDate = null;
        target.tilEndDate = null;
        target.tietEndDate = null;

        filterButton.setOnClickListener(null);
        filterButton = null;
    }
}
