/*
 * Binds ContactListFragment's view fields to views in an inflated layout and loads its please-wait
 * string, then nulls the view fields on unbind. The constructor looks up each id through
 * Utils.findRequiredViewAsType, and the string comes from the source view's context resources. A
 * cleared target marks the binding as spent, so a second unbind throws.
 */
package id.jurnal.mobile.views.contacts.list;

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

public class ContactListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null means the bindings have already been cleared.
     */
    public ContactListFragment target;

    public ContactListFragment_ViewBinding(ContactListFragment target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_contact_list, "field 'progressBar'", ProgressBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contact_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_contacts, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'mRelativeLayout'", RelativeLayout.class);
        target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
        target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.svContact = Utils.findRequiredViewAsType(source, R.id.sv_contact, "field 'svContact'", SearchView.class);
        target.rlNoContacts = Utils.findRequiredViewAsType(source, R.id.noContacts, "field 'rlNoContacts'", RelativeLayout.class);

        Context context = source.getContext();
        // Read from the inflated view's context rather than from the fragment.
        target.messagePleaseWait = context.getResources().getString(R.string.message_pleasewait);
    }

    @Override
    public void unbind() {
        ContactListFragment target = this.target;
        // Clearing target first means any later unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; messagePleaseWait keeps its value.
        target.progressBar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mRelativeLayout = null;
        target.tvNoResultFound = null;
        target.tvTryAnotherKeyword = null;
        target.rlRetry = null;
        target.svContact = null;
        target.rlNoContacts = null;
    }
}
