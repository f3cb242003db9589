/*
 * Connects ProductTransactionFragment's view fields to the matching views inside source, and
 * unbind sets them back to null. Every listed ID must exist in the inflated layout with the
 * expected view type, or the constructor throws. unbind may run only once for each binding.
 */
package id.jurnal.mobile.views.products.productndservice.tablayout.transaction;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import id.jurnal.mobile.R;

public class ProductTransactionFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    public id.jurnal.mobile.views.products.productndservice.tablayout.transaction.ProductTransactionFragment target;

    public ProductTransactionFragment_ViewBinding(id.jurnal.mobile.views.products.productndservice.tablayout.transaction.ProductTransactionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an ID is missing or the view's type does not match.
        // The quoted field name appears in that error's message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_transaction, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_product_transaction, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvNameProducTransaction = Utils.findRequiredViewAsType(source, R.id.name_product_transaction, "field 'tvNameProducTransaction'", TextView.class);
        target.tvCodeProductTranscation = Utils.findRequiredViewAsType(source, R.id.code_products_transactions, "field 'tvCodeProductTranscation'", TextView.class);
        // The product image view must be a CircleImageView, because that is the type the
        // fragment's field expects.
        target.civProductTransaction = Utils.findRequiredViewAsType(source, R.id.civ_product_transaction, "field 'civProductTransaction'", CircleImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_product_transaction, "field 'mProgressBar'", ProgressBar.class);
        // Bound to the rl_no_search_found layout, which the fragment reuses as its no-data panel.
        target.rlNoTransaction = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoTransaction'", RelativeLayout.class);
        target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
        target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
        target.tvArchive = Utils.findRequiredViewAsType(source, R.id.product_archive, "field 'tvArchive'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    }

    @Override
    public void unbind() {
        id.jurnal.mobile.views.products.productndservice.tablayout.transaction.ProductTransactionFragment target = this.target;
        // A second call throws here rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is set back to null here, so the fragment holds no
        // views after unbind.
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.tvNameProducTransaction = null;
        target.tvCodeProductTranscation = null;
        target.civProductTransaction = null;
        target.mProgressBar = null;
        target.rlNoTransaction = null;
        target.tvNoResultFound = null;
        target.tvTryAnotherKeyword = null;
        target.tvArchive = null;
        target.rlRetry = null;
        target.btnRetry = null;
    }
}
