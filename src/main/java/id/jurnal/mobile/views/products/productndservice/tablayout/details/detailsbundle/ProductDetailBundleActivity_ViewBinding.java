/*
 * Binds the bundle detail activity to its layout. The constructor finds each required view in the
 * root by id, casts it to the field's type and stores it on the activity, then resolves the
 * toolbar title string. unbind nulls the view fields once, after which the binding cannot be
 * reused.
 */
package id.jurnal.mobile.views.products.productndservice.tablayout.details.detailsbundle;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

/**
 * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
 */
public class ProductDetailBundleActivity_ViewBinding implements Unbinder {
  public ProductDetailBundleActivity activity;

  /**
   * A missing id, or a view of a different class, makes the lookup throw with the quoted field
   * name, so the layout and the field declarations must stay in step.
   */
  public ProductDetailBundleActivity_ViewBinding(ProductDetailBundleActivity activity, View vs) {
    this.activity = activity;

    activity.toolbarProductDetailBundle = Utils.findRequiredViewAsType(vs, R.id.toolbar_product_detail_bundle, "field 'toolbarProductDetailBundle'", Toolbar.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(vs, R.id.rv_product_detail_bundle, "field 'mRecyclerView'", RecyclerView.class);
    activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(vs, R.id.refresh_product_detail_bundle, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.productNameHeader = Utils.findRequiredViewAsType(vs, R.id.product_name, "field 'productNameHeader'", TextView.class);
    activity.productCodeHeader = Utils.findRequiredViewAsType(vs, R.id.product_code, "field 'productCodeHeader'", TextView.class);
    activity.productBundleCostr = Utils.findRequiredViewAsType(vs, R.id.product_bundle_cost, "field 'productBundleCostr'", TextView.class);
    activity.mProgressBar = Utils.findRequiredViewAsType(vs, R.id.pb_product_detail_stok, "field 'mProgressBar'", ProgressBar.class);
    activity.rlRetry = Utils.findRequiredViewAsType(vs, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    activity.btnRetry = Utils.findRequiredViewAsType(vs, R.id.btn_retry, "field 'btnRetry'", Button.class);

    Context context = vs.getContext();
    // Resolved once at bind time; setupToolbar reads it as the toolbar title.
    activity.menuBundle = context.getResources().getString(R.string.menu_bundle);
  }

  @Override
  public void unbind() {
    // The field is cleared before the views, so calling unbind again throws instead of repeating
    // the work.
    ProductDetailBundleActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // menuBundle is not cleared; only view references are dropped.
    target.toolbarProductDetailBundle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.productNameHeader = null;
    target.productCodeHeader = null;
    target.productBundleCostr = null;
    target.mProgressBar = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
