/*
 * Binds OrderHistoryActivity's seven view fields from the inflated layout and loads its two
 * toolbar title strings from resources; unbind later clears the view fields.
 */
package id.jurnal.mobile.views.order.history;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;

public class OrderHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  public OrderHistoryActivity target;

  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or the view has another type, so the
    // layout must contain all seven.
    target.tbSalesHistory = Utils.findRequiredViewAsType(source, R.id.tb_invoice_history, "field 'tbSalesHistory'", Toolbar.class);
    target.vpSalesHistory = Utils.findRequiredViewAsType(source, R.id.vp_invoice_history, "field 'vpSalesHistory'", ViewPager.class);
    target.tlSalesHistory = Utils.findRequiredViewAsType(source, R.id.tl_invoice_history, "field 'tlSalesHistory'", TabLayout.class);
    target.srlHistoryList = Utils.findRequiredViewAsType(source, R.id.srl_transaction_list, "field 'srlHistoryList'", SwipeRefreshLayout.class);
    target.pbOrderHistory = Utils.findRequiredViewAsType(source, R.id.pb_order_history, "field 'pbOrderHistory'", ProgressBar.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    // The titles come from the resources of the view's own context.
    Resources res = source.getContext().getResources();
    target.salesToolbarTitle = res.getString(R.string.sales_order_history);
    target.purchaseToolbarTitle = res.getString(R.string.purchase_order_history);
  }

  @Override
  public void unbind() {
    OrderHistoryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are dropped; the two title strings stay on the activity.
    target.tbSalesHistory = null;
    target.vpSalesHistory = null;
    target.tlSalesHistory = null;
    target.srlHistoryList = null;
    target.pbOrderHistory = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
