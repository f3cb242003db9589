/*
 * Binds the fragment's eight views by id and fails when any of them is missing from the layout; it
 * sets no click listeners. unbind clears all eight fields and throws if called a second time,
 * because target is nulled on the first call.
 */
package id.jurnal.mobile.views.products.productndservice;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class ProductAndServiceFragment_ViewBinding implements Unbinder {
  public ProductAndServiceFragment target;

  public ProductAndServiceFragment_ViewBinding(ProductAndServiceFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up each id in source and casts the view to the given
    // class. The quoted field name appears in the error when the view is absent or of another
    // type.
    target.pbProduct = Utils.findRequiredViewAsType(source, R.id.pb_product, "field 'pbProduct'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_productService, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_product, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlNoProduct = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoProduct'", RelativeLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
    target.svProductService = Utils.findRequiredViewAsType(source, R.id.sv_product_service, "field 'svProductService'", SearchView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductAndServiceFragment target = this.target;
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // repeated call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbProduct = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rlNoProduct = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
    target.svProductService = null;
    target.rlRetry = null;
  }
}
