/*
 * Binds the fragment's views and one string after inflation, and clears the views again on unbind.
 * The constructor looks up each view by id in the inflated source and assigns it to the matching
 * fragment field; ButterKnife throws, naming the quoted field, if a view is missing or has another
 * type. unbind nulls the view fields and target, and calling it a second time throws.
 */
package id.jurnal.mobile.views.sales.invoice;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class SalesInvoiceFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so null marks the bindings as already cleared.
     */
    public SalesInvoiceFragment target;

    public SalesInvoiceFragment_ViewBinding(SalesInvoiceFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sales_invoice, "field 'mRecyclerView'", RecyclerView.class);
        target.pbSalesInvoice = Utils.findRequiredViewAsType(source, R.id.pb_sales_invoice, "field 'pbSalesInvoice'", ProgressBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshSalesInvoice, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'mRelativeLayout'", RelativeLayout.class);
        target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
        target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
        target.svSalesInvoice = Utils.findRequiredViewAsType(source, R.id.sv_sales_invoice, "field 'svSalesInvoice'", androidx.appcompat.widget.SearchView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);

        // The string is read through the source view's context, so it is available before the
        // fragment uses it.
        Context context = source.getContext();
        target.errorUnknown = context.getResources().getString(R.string.error_unknown);
    }

    @Override
    public void unbind() {
        SalesInvoiceFragment target = this.target;
        // Guards against a double unbind, which would otherwise act on a released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // errorUnknown is not cleared here, because only the view references are released.
        target.mRecyclerView = null;
        target.pbSalesInvoice = null;
        target.mSwipeRefreshLayout = null;
        target.mRelativeLayout = null;
        target.tvNoResultFound = null;
        target.tvTryAnotherKeyword = null;
        target.svSalesInvoice = null;
        target.rlRetry = null;
    }
}
