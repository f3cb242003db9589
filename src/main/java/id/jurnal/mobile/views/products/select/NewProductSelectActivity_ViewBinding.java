/*
 * Connects the activity's @BindView fields, click handlers and bound string to the inflated views
 * for Butter Knife, and undoes this in unbind. The constructor looks up each view by id in source,
 * assigns it to the matching field and attaches debounced click listeners for the warehouse row
 * and the close icon. It also reads the product_list string into menuInvoice. The target and the
 * two clickable views are kept so unbind can null the fields and detach the listeners, and unbind
 * may run only once.
 */
package id.jurnal.mobile.views.products.select;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class NewProductSelectActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which is how a second unbind is detected.
   */
  private NewProductSelectActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View viewWareHouse;

  private View viewClose;

  @UiThread
  public NewProductSelectActivity_ViewBinding(final NewProductSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    target.tvToolbarTile = Utils.findRequiredViewAsType(source, R.id.tvToolbarTile, "field 'tvToolbarTile'", TextView.class);
    target.pbProduct = Utils.findRequiredViewAsType(source, R.id.pb_select_product, "field 'pbProduct'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_product, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_select_product, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlNoProductFound = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoProductFound'", RelativeLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
    target.svProductService = Utils.findRequiredViewAsType(source, R.id.sv_select_product, "field 'svProductService'", SearchView.class);
    // lnWareHouse is both a bound field and a click target, so it is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.lnWareHouse, "field 'lnWareHouse' and method 'selectWareHouse'");
    target.lnWareHouse = Utils.castView(view, R.id.lnWareHouse, "field 'lnWareHouse'", LinearLayout.class);
    viewWareHouse = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls the target method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectWareHouse();
      }
    });
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tvWareHouse, "field 'tvWarehouse'", TextView.class);
    target.rlProductAdd = Utils.findRequiredViewAsType(source, R.id.rl_product_add, "field 'rlProductAdd'", RelativeLayout.class);
    target.rlProductOnDemand = Utils.findRequiredViewAsType(source, R.id.rl_product_on_demand, "field 'rlProductOnDemand'", RelativeLayout.class);
    target.tvProductOnDemand = Utils.findRequiredViewAsType(source, R.id.tv_product_on_demand, "field 'tvProductOnDemand'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    // ivClose has no field in the activity; it is found only to attach the onClose click handler.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once at bind time and is not updated later.
    target.menuInvoice = res.getString(R.string.product_list);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductSelectActivity target = this.target;
    // A second call throws instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProduct = null;
    target.tvToolbarTile = null;
    target.pbProduct = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rlNoProductFound = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
    target.svProductService = null;
    target.lnWareHouse = null;
    target.tvWarehouse = null;
    target.rlProductAdd = null;
    target.rlProductOnDemand = null;
    target.tvProductOnDemand = null;
    target.rlRetry = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    viewWareHouse.setOnClickListener(null);
    viewWareHouse = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
