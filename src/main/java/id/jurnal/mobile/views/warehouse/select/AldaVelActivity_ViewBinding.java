/*
 * Binds the activity's view and string fields from its inflated layout using ButterKnife's
 * helpers, and clears the view fields on unbind. The constructor looks up each view by id with
 * findRequiredViewAsType, which fails when a view is missing or has another type. It then reads
 * the two strings from the resources of the source view's context.
 */
package id.jurnal.mobile.views.warehouse.select;

import android.content.Context;
import android.content.res.Resources;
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

public class AldaVelActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind. Its null value marks that the bindings are already cleared.
     */
    public AldaVelActivity target;

    public AldaVelActivity_ViewBinding(AldaVelActivity target, View source) {
        this.target = target;

        target.pbSelectWarehouse =
                Utils.findRequiredViewAsType(
                        source, R.id.pb_select_warehouse, "field 'pbSelectWarehouse'",
                        ProgressBar.class);

        target.tbSelectWarehouse =
                Utils.findRequiredViewAsType(
                        source, R.id.tb_select_warehouse, "field 'tbSelectWarehouse'",
                        Toolbar.class);

        target.rvWarehouseList =
                Utils.findRequiredViewAsType(
                        source, R.id.rv_warehouse_list, "field 'rvWarehouseList'",
                        RecyclerView.class);

        target.srlWarehouseList =
                Utils.findRequiredViewAsType(
                        source, R.id.srl_warehouse_list, "field 'srlWarehouseList'",
                        SwipeRefreshLayout.class);

        target.svWarehouseList =
                Utils.findRequiredViewAsType(
                        source, R.id.sv_warehouse_list, "field 'svWarehouseList'",
                        SearchView.class);

        target.rlNoneOption =
                Utils.findRequiredViewAsType(
                        source, R.id.rl_warehouse_none, "field 'rlNoneOption'",
                        RelativeLayout.class);

        target.rlRetry =
                Utils.findRequiredViewAsType(
                        source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);

        target.btnRetry =
                Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

        // The strings come from the source view's context, so they follow that context's resource
        // configuration, such as its locale.
        Context context = source.getContext();

        Resources res = context.getResources();

        target.errorUnknown = res.getString(R.string.error_unknown);
        target.tbTitle = res.getString(R.string.select_warehouse);
    }

    @Override public void unbind() {
        AldaVelActivity target = this.target;

        // Unbind works once. A second call throws, because the target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Only the view fields are nulled. The two bound strings are left on the activity.
        target.pbSelectWarehouse = null;

        target.tbSelectWarehouse = null;

        target.rvWarehouseList = null;

        target.srlWarehouseList = null;

        target.svWarehouseList = null;

        target.rlNoneOption = null;

        target.rlRetry = null;

        target.btnRetry = null;
    }
}
