/*
 * Connects ContactTransactionFragment's progress bar, refresh layout, name and company text,
 * transaction list, retry controls and empty-state views to views under a root view. The
 * constructor looks up and stores all eleven views, and unbind clears every one of them together
 * with target. Each lookup must succeed, so the fragment's layout has to contain every id listed
 * here with the matching view type.
 */
package id.jurnal.mobile.views.contacts.select.transaction;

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

public class ContactTransactionFragment_ViewBinding implements Unbinder {

    public ContactTransactionFragment target;

    /**
     * Each findRequiredViewAsType call fails when its id is missing or holds another view type. A
     * layout change that drops or retypes any of these views therefore breaks binding before the
     * fragment can use them. The quoted field names only label the error raised for a failed
     * lookup.
     */
    public ContactTransactionFragment_ViewBinding(ContactTransactionFragment target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_contact_transaction, "field 'progressBar'", ProgressBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_contact_transaction, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_transaction_name, "field 'tvContactName'", TextView.class);
        target.tvContactCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_transaction_company, "field 'tvContactCompany'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_transaction_list, "field 'mRecyclerView'", RecyclerView.class);
        target.rlNoTransaction = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoTransaction'", RelativeLayout.class);
        target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
        target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
        target.rlNoTransactionList = Utils.findRequiredViewAsType(source, R.id.noTransaction, "field 'rlNoTransactionList'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ContactTransactionFragment target = this.target;
        // A second unbind throws, because the first call sets target to null before clearing the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field releases them with the view, so nothing in the fragment should
        // touch these views after unbind.
        target.progressBar = null;
        target.mSwipeRefreshLayout = null;
        target.tvContactName = null;
        target.tvContactCompany = null;
        target.mRecyclerView = null;
        target.rlNoTransaction = null;
        target.tvNoResultFound = null;
        target.tvTryAnotherKeyword = null;
        target.rlRetry = null;
        target.btnRetry = null;
        target.rlNoTransactionList = null;
    }
}
