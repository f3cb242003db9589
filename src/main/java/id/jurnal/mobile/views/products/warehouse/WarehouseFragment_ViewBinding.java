/*
 * Links the warehouse list fragment's view fields to the views in an inflated layout and later
 * clears those links. The constructor fills all six fields from the source view, and unbind nulls
 * them again, once per binding.
 */
package id.jurnal.mobile.views.products.warehouse;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class WarehouseFragment_ViewBinding implements Unbinder {

  public WarehouseFragment target;

  /**
   * Each lookup is required and typed, so a missing id or a view of the wrong class fails here,
   * naming the field in the error message.
   */
  public WarehouseFragment_ViewBinding(WarehouseFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_warehouse, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_warehouse, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_warehouse, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlNoWarehouse = Utils.findRequiredViewAsType(source, R.id.rl_no_warehouse, "field 'rlNoWarehouse'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
  }

  @Override public void unbind() {
    WarehouseFragment target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rlNoWarehouse = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
