/*
 * Connects a product detail fragment to its inflated layout. The constructor looks up each view in
 * the given root by resource id, casts it to the declared widget type and stores it in the
 * matching fragment field, then loads one string resource. unbind later drops those view
 * references so the fragment no longer holds the layout. The constructor must run before the
 * fragment touches any of these fields, and unbind may be called only once per binding.
 */
package id.jurnal.mobile.views.products.productndservice.tablayout.details;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import id.jurnal.mobile.R;

/**
 * Holds the bound fragment until unbind clears it; a null value marks the binding as already
 * released.
 */
public class ProductDetailFragment_ViewBinding implements Unbinder {
  public ProductDetailFragment fragment;

  /**
   * Each lookup is required. Butter Knife throws an exception naming the quoted field when the id
   * is absent from vs, or when the view is not of the requested class. A layout change that drops
   * or retypes one of these views therefore fails at bind time rather than later.
   */
  public ProductDetailFragment_ViewBinding(ProductDetailFragment fragment, View vs) {
    this.fragment = fragment;

    fragment.pbProductDetail = Utils.findRequiredViewAsType(vs, R.id.pb_product_detail, "field 'pbProductDetail'", ProgressBar.class);
    fragment.rlProductQuantity = Utils.findRequiredViewAsType(vs, R.id.rl_product_quantity, "field 'rlProductQuantity'", RelativeLayout.class);
    fragment.tvQuantityProduct = Utils.findRequiredViewAsType(vs, R.id.tv_quantity_products, "field 'tvQuantityProduct'", TextView.class);
    fragment.tvNameProduct = Utils.findRequiredViewAsType(vs, R.id.name_product, "field 'tvNameProduct'", TextView.class);
    fragment.tvCodeProduct = Utils.findRequiredViewAsType(vs, R.id.code_products, "field 'tvCodeProduct'", TextView.class);
    fragment.tvUnitProduct = Utils.findRequiredViewAsType(vs, R.id.unit_products, "field 'tvUnitProduct'", TextView.class);
    fragment.tvProductAvgCost = Utils.findRequiredViewAsType(vs, R.id.tv_product_avgcosts, "field 'tvProductAvgCost'", TextView.class);
    fragment.rlAvgCost = Utils.findRequiredViewAsType(vs, R.id.rl_avg_cost, "field 'rlAvgCost'", RelativeLayout.class);
    fragment.tvBuyingPrice = Utils.findRequiredViewAsType(vs, R.id.tv_buying_prices, "field 'tvBuyingPrice'", TextView.class);
    fragment.tvSellPrice = Utils.findRequiredViewAsType(vs, R.id.tv_sell_prices, "field 'tvSellPrice'", TextView.class);
    fragment.llPrice = Utils.findRequiredViewAsType(vs, R.id.ll_price_product, "field 'llPrice'", LinearLayout.class);
    fragment.tvCategoriProduct = Utils.findRequiredViewAsType(vs, R.id.tv_categori_products, "field 'tvCategoriProduct'", TextView.class);
    fragment.tvDescriptionProduct = Utils.findRequiredViewAsType(vs, R.id.tv_description_products, "field 'tvDescriptionProduct'", TextView.class);
    fragment.tvBundleInfo = Utils.findRequiredViewAsType(vs, R.id.tv_bundle_info, "field 'tvBundleInfo'", TextView.class);
    fragment.tvProductArchive = Utils.findRequiredViewAsType(vs, R.id.product_archive, "field 'tvProductArchive'", TextView.class);
    fragment.civProduct = Utils.findRequiredViewAsType(vs, R.id.civ_product, "field 'civProduct'", CircleImageView.class);
    // Bound as a plain View with no cast, so a widget of any type with this id is accepted.
    fragment.vDescription = Utils.findRequiredView(vs, R.id.v_description, "field 'vDescription'");
    fragment.rlSellingPrice = Utils.findRequiredViewAsType(vs, R.id.rl_selling_price, "field 'rlSellingPrice'", RelativeLayout.class);
    fragment.rlBuyingPrice = Utils.findRequiredViewAsType(vs, R.id.rl_buying_price, "field 'rlBuyingPrice'", RelativeLayout.class);
    fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(vs, R.id.refresh_product_detail, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.llTotalQuantity = Utils.findRequiredViewAsType(vs, R.id.ll_product_totalquantity, "field 'llTotalQuantity'", LinearLayout.class);
    fragment.rlCategory = Utils.findRequiredViewAsType(vs, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    fragment.rlRetry = Utils.findRequiredViewAsType(vs, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    fragment.btnRetry = Utils.findRequiredViewAsType(vs, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // The string is resolved through the root view's context, so it follows that context's locale
    // and configuration.
    Context context = vs.getContext();
    fragment.errorUnknown = context.getResources().getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    // Copies the fragment to a local and clears the field before nulling views, so a second call
    // finds null and throws instead of repeating the work.
    ProductDetailFragment target = this.fragment;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Only view fields are cleared; errorUnknown keeps its string after unbinding.
    target.pbProductDetail = null;
    target.rlProductQuantity = null;
    target.tvQuantityProduct = null;
    target.tvNameProduct = null;
    target.tvCodeProduct = null;
    target.tvUnitProduct = null;
    target.tvProductAvgCost = null;
    target.rlAvgCost = null;
    target.tvBuyingPrice = null;
    target.tvSellPrice = null;
    target.llPrice = null;
    target.tvCategoriProduct = null;
    target.tvDescriptionProduct = null;
    target.tvBundleInfo = null;
    target.tvProductArchive = null;
    target.civProduct = null;
    target.vDescription = null;
    target.rlSellingPrice = null;
    target.rlBuyingPrice = null;
    target.mSwipeRefreshLayout = null;
    target.llTotalQuantity = null;
    target.rlCategory = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
