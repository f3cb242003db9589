/*
 * Links each view field of a PurchaseInvoiceFragment to its view in the inflated layout and loads
 * its error string, then clears those links on unbind. The constructor looks up each view by id
 * and fails if any view is missing or has the wrong type.
 */
package id.jurnal.mobile.views.purchase.invoice;

import android.content.Context;
import android.content.res.Resources;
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

public class PurchaseInvoiceFragment_ViewBinding implements Unbinder {

    /**
     * target is non-null from construction until unbind; null afterwards means the bindings are
     * already cleared.
     */
    public PurchaseInvoiceFragment target;

    public PurchaseInvoiceFragment_ViewBinding(PurchaseInvoiceFragment target, View view) {
        this.target = target;

        target.refreshPurchaseInvoice = Utils.findRequiredViewAsType(view, R.id.refresh_purchase_invoice, "field 'refreshPurchaseInvoice'", SwipeRefreshLayout.class);
        target.rvPurchaseInvoice = Utils.findRequiredViewAsType(view, R.id.rv_purchase_invoice, "field 'rvPurchaseInvoice'", RecyclerView.class);
        target.pbPurchaseInvoice = Utils.findRequiredViewAsType(view, R.id.pb_purchase_invoice, "field 'pbPurchaseInvoice'", ProgressBar.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(view, R.id.rl_no_search_found, "field 'mRelativeLayout'", RelativeLayout.class);
        target.tvNoResultFound = Utils.findRequiredViewAsType(view, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
        target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(view, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
        target.svPurchaseInvoice = Utils.findRequiredViewAsType(view, R.id.sv_purchase_invoice, "field 'svPurchaseInvoice'", SearchView.class);
        target.rlRetry = Utils.findRequiredViewAsType(view, R.id.retry, "field 'rlRetry'", RelativeLayout.class);

        Context context = view.getContext();
        Resources res = context.getResources();

        // The string comes from the resources of the bound view's context.
        target.errorUnknown = res.getString(R.string.error_unknown);
    }

    @Override
    public void unbind() {
        PurchaseInvoiceFragment target = this.target;
        if (target == null) {
            // unbind may run only once; a second call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are nulled; errorUnknown keeps its string.
        target.refreshPurchaseInvoice = null;
        target.rvPurchaseInvoice = null;
        target.pbPurchaseInvoice = null;
        target.mRelativeLayout = null;
        target.tvNoResultFound = null;
        target.tvTryAnotherKeyword = null;
        target.svPurchaseInvoice = null;
        target.rlRetry = null;
    }
}
