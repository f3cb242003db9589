/*
 * Butter Knife view binding for PurchasePaymentsFragment. The constructor fills the eight view
 * fields from the inflated layout and reads the unknown-error string. unbind nulls the view fields
 * and can run only once.
 */
package id.jurnal.mobile.views.purchase.invoice.history.purchasepayments;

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

public class PurchasePaymentsFragment_ViewBinding implements Unbinder {

    public PurchasePaymentsFragment target;

    public PurchasePaymentsFragment_ViewBinding(PurchasePaymentsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the fragment's
        // layout must contain all eight ids.
        target.srlAccountList = Utils.findRequiredViewAsType(source, R.id.srl_transaction_list, "field 'srlAccountList'", SwipeRefreshLayout.class);
        target.rvAccountList = Utils.findRequiredViewAsType(source, R.id.rv_transaction_list, "field 'rvAccountList'", RecyclerView.class);
        target.pbTransactionList = Utils.findRequiredViewAsType(source, R.id.pb_transaction_list, "field 'pbTransactionList'", ProgressBar.class);
        target.rlNoTransaction = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoTransaction'", RelativeLayout.class);
        target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
        target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

        // The error string is resolved through the source view's context when binding happens.
        Resources res = source.getContext().getResources();
        target.errorUnknown = res.getString(R.string.error_unknown);
    }

    @Override
    public void unbind() {
        PurchasePaymentsFragment target = this.target;
        // Guards against a second unbind, since the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a later unbind call always hits the guard above.
        this.target = null;

        // Only view references are released. errorUnknown is a plain string and stays set.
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
