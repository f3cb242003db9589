/*
 * Connects PurchaseReturnsFragment's view fields to an inflated layout and clears them again. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the
 * fragment, then reads the error_unknown string from the source view's resources. unbind drops the
 * target reference and nulls each view field so the fragment stops holding views. A second call to
 * unbind throws IllegalStateException because the target is already null.
 */
package id.jurnal.mobile.views.purchase.invoice.history.purchasereturns;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class PurchaseReturnsFragment_ViewBinding implements Unbinder {
    public PurchaseReturnsFragment target;

    public PurchaseReturnsFragment_ViewBinding(PurchaseReturnsFragment target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife's findRequiredViewAsType throws if the id is
        // missing or the view has a different type, and the quoted field name appears in that
        // error.
        target.srlAccountList = Utils.findRequiredViewAsType(source, R.id.srl_transaction_list, "field 'srlAccountList'", SwipeRefreshLayout.class);
        target.rvAccountList = Utils.findRequiredViewAsType(source, R.id.rv_transaction_list, "field 'rvAccountList'", RecyclerView.class);
        target.pbTransactionList = Utils.findRequiredViewAsType(source, R.id.pb_transaction_list, "field 'pbTransactionList'", ProgressBar.class);
        target.rlNoTransaction = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoTransaction'", RelativeLayout.class);
        target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
        target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);

        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

        Context context = source.getContext();
        // The string is resolved once at bind time from the source view's context; unbind leaves
        // it in place because it is not a view.
        target.errorUnknown = context.getResources().getString(R.string.error_unknown);
    }

    @Override
    public void unbind() {
        PurchaseReturnsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is cleared before the fields, so any repeat call hits the guard above.
        this.target = null;

        target.srlAccountList = null;
        target.rvAccountList = null;
        target.pbTransactionList = null;
        target.rlNoTransaction = null;
        target.tvNoResultFound = null;
        target.tvTryAnotherKeyword = null;
        target.rlRetry = null;
        target.btnRetry = null;
    }
}
