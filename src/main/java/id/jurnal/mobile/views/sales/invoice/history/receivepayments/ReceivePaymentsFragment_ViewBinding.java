/*
 * Connects ReceivePaymentsFragment to its layout. The constructor finds eight views by id, casts
 * each to its expected class and stores it in the fragment's fields, and it fills errorUnknown
 * from the string resources of the source view's context. unbind clears all eight view fields and
 * this binding's own target reference. These fields must be set before onViewReady and the
 * presenter callbacks touch them, because the fragment reads them directly.
 */
package id.jurnal.mobile.views.sales.invoice.history.receivepayments;

import android.content.Context;
import android.content.res.Resources;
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

public class ReceivePaymentsFragment_ViewBinding implements Unbinder {
    public ReceivePaymentsFragment target;

    /**
     * Each lookup fails if the inflated layout lacks a view with that id or the view is of another
     * class, so the layout must contain all eight ids.
     */
    public ReceivePaymentsFragment_ViewBinding(ReceivePaymentsFragment target, View source) {
        this.target = target;

        target.srlAccountList = Utils.findRequiredViewAsType(source, R.id.srl_transaction_list, "field 'srlAccountList'", SwipeRefreshLayout.class);
        target.rvAccountList = Utils.findRequiredViewAsType(source, R.id.rv_transaction_list, "field 'rvAccountList'", RecyclerView.class);
        target.pbTransactionList = Utils.findRequiredViewAsType(source, R.id.pb_transaction_list, "field 'pbTransactionList'", ProgressBar.class);
        target.rlNoTransaction = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoTransaction'", RelativeLayout.class);
        target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
        target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.errorUnknown = res.getString(R.string.error_unknown);
    }

    /**
     * Can run only once: the target reference is cleared first, so a second call throws
     * IllegalStateException instead of nulling fields twice. errorUnknown is not cleared, since it
     * is a String and not a view reference.
     */
    @Override
    public void unbind() {
        ReceivePaymentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
