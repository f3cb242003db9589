/*
 * Looks up each view the fragment declares with @BindView in the inflated layout and assigns it to
 * the matching field, then clears those fields again in unbind. It must be constructed after the
 * layout is inflated, because every lookup is required and fails on a missing or mistyped view.
 */
package id.jurnal.mobile.views.sales.quote;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class DorsaNiaFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    public DorsaNiaFragment target;

    public DorsaNiaFragment_ViewBinding(DorsaNiaFragment target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws if the id is absent or the view is not of
        // the given class, and the quoted field name goes into that error message.
        target.lnContent = Utils.findRequiredViewAsType(source, R.id.lnContent, "field 'lnContent'", LinearLayout.class);
        target.rvQuoteOpen = Utils.findRequiredViewAsType(source, R.id.rvQuoteOpen, "field 'rvQuoteOpen'", RecyclerView.class);
        target.rvQuoteClose = Utils.findRequiredViewAsType(source, R.id.rvQuoteClose, "field 'rvQuoteClose'", RecyclerView.class);
        target.lnEmptyQuote = Utils.findRequiredViewAsType(source, R.id.lnEmptyQuote, "field 'lnEmptyQuote'", LinearLayout.class);
        target.lnOpenTitle = Utils.findRequiredViewAsType(source, R.id.lnOpenTitle, "field 'lnOpenTitle'", LinearLayout.class);
        target.lnCloseTitle = Utils.findRequiredViewAsType(source, R.id.lnCloseTitle, "field 'lnCloseTitle'", LinearLayout.class);
        target.tvSalesCountOpen = Utils.findRequiredViewAsType(source, R.id.tvSalesCountOpen, "field 'tvSalesCountOpen'", TextView.class);
        target.tvSalesCountClose = Utils.findRequiredViewAsType(source, R.id.tvSalesCountClose, "field 'tvSalesCountClose'", TextView.class);
        target.flViewAllOpen = Utils.findRequiredViewAsType(source, R.id.flViewAllOpen, "field 'flViewAllOpen'", FrameLayout.class);
        target.flViewAllClose = Utils.findRequiredViewAsType(source, R.id.flViewAllClose, "field 'flViewAllClose'", FrameLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.lnDorsaNia = Utils.findRequiredViewAsType(source, R.id.lnDorsaNia, "field 'lnDorsaNia'", LinearLayout.class);
        // The layout id retry maps onto the field rlRetry, so the two names differ here.
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.emptySearchView = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'emptySearchView'", RelativeLayout.class);
        target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
        target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'",
                TextView.class);
    }

    @Override
    public void unbind() {
        DorsaNiaFragment t = target;
        // A second unbind throws, because the first one already set target to null.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Every field set in the constructor is nulled, so the fragment no longer holds these
        // views; fragment methods that use them must not run after this.
        t.lnContent = null;
        t.rvQuoteOpen = null;
        t.rvQuoteClose = null;
        t.lnEmptyQuote = null;
        t.lnOpenTitle = null;
        t.lnCloseTitle = null;
        t.tvSalesCountOpen = null;
        t.tvSalesCountClose = null;
        t.flViewAllOpen = null;
        t.flViewAllClose = null;
        t.edtSearch = null;
        t.swipeRefresh = null;
        t.lnDorsaNia = null;
        t.rlRetry = null;
        t.emptySearchView = null;
        t.tvNoResultFound = null;
        t.tvTryAnotherKeyword = null;
    }
}
