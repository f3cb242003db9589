/*
 * Connects the warehouse details activity's view and string fields to its inflated layout and
 * resources, and clears the view links when the binding ends. The constructor sets all nine view
 * fields and two string fields, and unbind nulls only the views.
 */
package id.jurnal.mobile.views.products.warehouse.details;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class WarehouseDetailsActivity_ViewBinding implements Unbinder {

  public WarehouseDetailsActivity target;

  /**
   * Each view lookup is required and typed, so a missing id or a view of another class fails here,
   * naming the field in the error message.
   */
  public WarehouseDetailsActivity_ViewBinding(WarehouseDetailsActivity target, View source) {
    this.target = target;

    target.tbWarehouseDetails = Utils.findRequiredViewAsType(source, R.id.tb_warehouse_details, "field 'tbWarehouseDetails'", Toolbar.class);
    target.pbWarehouseDetails = Utils.findRequiredViewAsType(source, R.id.pb_warehouse_details, "field 'pbWarehouseDetails'", ProgressBar.class);
    target.srlWarehouseDetails = Utils.findRequiredViewAsType(source, R.id.srl_warehouse_details, "field 'srlWarehouseDetails'", SwipeRefreshLayout.class);
    target.tvWarehouseCode = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_details_code, "field 'tvWarehouseCode'", TextView.class);
    target.tvWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_details_address, "field 'tvWarehouseAddress'", TextView.class);
    target.tvWarehouseDescription = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_details_description, "field 'tvWarehouseDescription'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_details_name, "field 'tvWarehouseName'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // The two strings come from the resources of the source view's context, so they follow that
    // context's configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.warehouseMenu = res.getString(R.string.warehouse_details);
    target.errorUnknown = res.getString(R.string.error_unknown);
  }

  @Override public void unbind() {
    WarehouseDetailsActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled here; warehouseMenu and errorUnknown keep their values after
    // unbinding.
    target.tbWarehouseDetails = null;
    target.pbWarehouseDetails = null;
    target.srlWarehouseDetails = null;
    target.tvWarehouseCode = null;
    target.tvWarehouseAddress = null;
    target.tvWarehouseDescription = null;
    target.tvWarehouseName = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
