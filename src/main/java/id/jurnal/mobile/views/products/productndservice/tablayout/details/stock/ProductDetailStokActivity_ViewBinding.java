/*
 * Connects ProductDetailStokActivity's view fields to the matching views inside source and
 * resolves its menu title string. unbind later clears those view fields. The constructor fills all
 * fields in one pass, so every ID must be present in the inflated layout. unbind may run only once
 * for each binding.
 */
package id.jurnal.mobile.views.products.productndservice.tablayout.details.stock;

import android.content.Context;
import android.content.res.Resources;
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

public class ProductDetailStokActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, which is how a second unbind is
     * detected.
     */
    public id.jurnal.mobile.views.products.productndservice.tablayout.details.stock.ProductDetailStokActivity target;

    public ProductDetailStokActivity_ViewBinding(id.jurnal.mobile.views.products.productndservice.tablayout.details.stock.ProductDetailStokActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an ID is missing or the view has another type. The
        // quoted field name appears in that error's message.
        target.toolbarProductDetailStock = Utils.findRequiredViewAsType(source, R.id.toolbar_product_detail_stock, "field 'toolbarProductDetailStock'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_detail_stock, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_product_detail_stock, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.productNameHeader = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productNameHeader'", TextView.class);
        target.productCodeHeader = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'productCodeHeader'", TextView.class);
        target.productStockHeader = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'productStockHeader'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_product_detail_stok, "field 'mProgressBar'", ProgressBar.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

        // The string is looked up through the resources of the source view's context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.menuStock = res.getString(R.string.menu_stock);
    }

    @Override
    public void unbind() {
        id.jurnal.mobile.views.products.productndservice.tablayout.details.stock.ProductDetailStokActivity target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared. menuStock keeps its string.
        target.toolbarProductDetailStock = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.productNameHeader = null;
        target.productCodeHeader = null;
        target.productStockHeader = null;
        target.mProgressBar = null;
        target.rlRetry = null;
        target.btnRetry = null;
    }
}
