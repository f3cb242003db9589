/*
 * Binds OrderFragment's view fields from its inflated layout along with one string resource, and
 * clears the views again on unbind. The constructor looks each view up by id and type, then reads
 * the string from the source view's resources. unbind nulls every view field and forgets the
 * target, so a second call throws.
 */
package id.jurnal.mobile.views.order;

import android.content.Context;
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

public class OrderFragment_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    public OrderFragment target;

    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        target.pbOrder = Utils.findRequiredViewAsType(source, R.id.pb_order, "field 'pbOrder'", ProgressBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'mRelativeLayout'", RelativeLayout.class);
        target.svOrder = Utils.findRequiredViewAsType(source, R.id.sv_order, "field 'svOrder'", SearchView.class);
        target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
        target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        Context context = source.getContext();

        // The string is read once at bind time and is not reset by unbind, since it is not a view.
        target.unauthorizedKeyword = context.getResources().getString(R.string.unauthorized_message_keyword);
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;

        // A second unbind fails fast with IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that can run without a view must null-check these fields, as
        // reload and onRefresh do.
        target.rvOrder = null;
        target.pbOrder = null;
        target.mSwipeRefreshLayout = null;
        target.mRelativeLayout = null;
        target.svOrder = null;
        target.tvNoResultFound = null;
        target.tvTryAnotherKeyword = null;
        target.rlRetry = null;
    }
}
