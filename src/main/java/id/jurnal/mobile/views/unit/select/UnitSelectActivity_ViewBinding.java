/*
 * Butter Knife binding for UnitSelectActivity: the constructor looks up each required view in the
 * given root by id and assigns it, cast to its type, into the activity's fields, then resolves the
 * toolbar title string from resources; unbind releases the views.
 */
package id.jurnal.mobile.views.unit.select;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class UnitSelectActivity_ViewBinding implements Unbinder {

    public UnitSelectActivity target;

    public UnitSelectActivity_ViewBinding(UnitSelectActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if a view is missing
        // or of the wrong type, so the layout must contain all eight ids.
        target.pbSelectUnit = Utils.findRequiredViewAsType(view, R.id.pb_select_unit, "field 'pbSelectUnit'", ProgressBar.class);
        target.tbSelectUnit = Utils.findRequiredViewAsType(view, R.id.tb_select_unit, "field 'tbSelectUnit'", Toolbar.class);
        target.rvUnitList = Utils.findRequiredViewAsType(view, R.id.rv_unit_list, "field 'rvUnitList'", RecyclerView.class);
        target.rlNoData = Utils.findRequiredViewAsType(view, R.id.rl_no_search_found, "field 'rlNoData'", RelativeLayout.class);
        target.srlUnitList = Utils.findRequiredViewAsType(view, R.id.srl_unit_list, "field 'srlUnitList'", SwipeRefreshLayout.class);
        target.svUnitList = Utils.findRequiredViewAsType(view, R.id.sv_unit_list, "field 'svUnitList'", SearchView.class);
        target.rlRetry = Utils.findRequiredViewAsType(view, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
        target.tbTitle = view.getContext().getResources().getString(R.string.select_unit);
    }

    @Override
    public void unbind() {
        UnitSelectActivity mTarget = this.target;
        // A second unbind throws because target is already null; only the view fields are cleared,
        // and tbTitle keeps its string.
        if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        mTarget.pbSelectUnit = null;
        mTarget.tbSelectUnit = null;
        mTarget.rvUnitList = null;
        mTarget.rlNoData = null;
        mTarget.srlUnitList = null;
        mTarget.svUnitList = null;
        mTarget.rlRetry = null;
        mTarget.btnRetry = null;
    }
}
