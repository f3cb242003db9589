/*
 * Wires ProductSelectActivity's annotated fields to its layout: the constructor looks up each
 * required view by id, casts it to the field's type and assigns it, then fills the title string
 * from resources. unbind drops the activity reference and sets every view field back to null; a
 * second call finds no target and throws IllegalStateException. The field descriptions passed to
 * each lookup are used to name the field in the error raised when a view is missing or has the
 * wrong type.
 */
package id.jurnal.mobile.views.products.select;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class ProductSelectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  public ProductSelectActivity target;

  public ProductSelectActivity_ViewBinding(ProductSelectActivity target, View source) {
    this.target = target;

    target.tbSelectProduct =
        Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'",
            Toolbar.class);
    target.pbProduct =
        Utils.findRequiredViewAsType(source, R.id.pb_select_product,
            "field 'pbProduct'", ProgressBar.class);
    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.rv_select_product,
            "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.srl_select_product,
            "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlNoProductFound =
        Utils.findRequiredViewAsType(source, R.id.rl_no_search_found,
            "field 'rlNoProductFound'", RelativeLayout.class);
    target.tvNoResultFound =
        Utils.findRequiredViewAsType(source, R.id.tv_no_result_found,
            "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword =
        Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword,
            "field 'tvTryAnotherKeyword'", TextView.class);
    target.svProductService =
        Utils.findRequiredViewAsType(source, R.id.sv_select_product,
            "field 'svProductService'", SearchView.class);
    target.rlProductAdd =
        Utils.findRequiredViewAsType(source, R.id.rl_product_add,
            "field 'rlProductAdd'", RelativeLayout.class);
    target.rlProductOnDemand =
        Utils.findRequiredViewAsType(source, R.id.rl_product_on_demand,
            "field 'rlProductOnDemand'", RelativeLayout.class);
    target.tvProductOnDemand =
        Utils.findRequiredViewAsType(source, R.id.tv_product_on_demand,
            "field 'tvProductOnDemand'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    // Resolved from the resources of the source view's context rather than looked up as a view.
    target.menuInvoice = source.getContext().getResources().getString(R.string.select_product);
  }

  @Override public void unbind() {
    ProductSelectActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so any later unbind fails fast instead of nulling the fields
    // again.
    this.target = null;

    target.tbSelectProduct = null;
    target.pbProduct = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rlNoProductFound = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
    target.svProductService = null;
    target.rlProductAdd = null;
    target.rlProductOnDemand = null;
    target.tvProductOnDemand = null;
    target.rlRetry = null;
  }
}
