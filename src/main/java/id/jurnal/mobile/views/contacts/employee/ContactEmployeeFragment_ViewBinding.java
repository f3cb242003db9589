/*
 * Connects the fragment's view fields to views in the inflated layout and loads its please-wait
 * string, then clears those view fields again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with the quoted field name if an id is missing or the
 * view has another type. unbind works once; a second call throws IllegalStateException because
 * target is already null.
 */
package id.jurnal.mobile.views.contacts.employee;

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

public class ContactEmployeeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null also marks the binding as cleared.
   */
  public ContactEmployeeFragment target;

  public ContactEmployeeFragment_ViewBinding(ContactEmployeeFragment target, View source) {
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
    // The string is read from the resources of the bound view's context.
    target.messagePleaseWait = context.getResources().getString(R.string.message_pleasewait);
  }

  @Override
  public void unbind() {
    ContactEmployeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled; messagePleaseWait keeps its value.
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
