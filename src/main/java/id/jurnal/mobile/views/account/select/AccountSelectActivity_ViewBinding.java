/*
 * Connects AccountSelectActivity's annotated fields to the views under a given root view by
 * resource ID. The constructor fills all eight view fields, and each lookup throws an exception
 * naming the field if the ID is absent or the view has another type. unbind nulls those fields and
 * the stored target, and a second call throws IllegalStateException.
 */
package id.jurnal.mobile.views.account.select;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class AccountSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public AccountSelectActivity target;

  public AccountSelectActivity_ViewBinding(AccountSelectActivity target, View source) {
    this.target = target;

    target.pbSelectAccount = Utils.findRequiredViewAsType(source, R.id.pb_select_account, "field 'pbSelectAccount'", ProgressBar.class);
    target.tbSelectAccount = Utils.findRequiredViewAsType(source, R.id.tb_select_account, "field 'tbSelectAccount'", Toolbar.class);
    target.tvToolbarTile = Utils.findRequiredViewAsType(source, R.id.tvToolbarTile, "field 'tvToolbarTile'", TextView.class);
    target.rvSelectAccount = Utils.findRequiredViewAsType(source, R.id.rv_select_account, "field 'rvSelectAccount'", RecyclerView.class);
    target.srlSelectAccount = Utils.findRequiredViewAsType(source, R.id.srl_select_account, "field 'srlSelectAccount'", SwipeRefreshLayout.class);
    target.svSelectAccount = Utils.findRequiredViewAsType(source, R.id.sv_select_account, "field 'svSelectAccount'", SearchView.class);
    target.rlNoSearchFound = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoSearchFound'", RelativeLayout.class);
    // rlRetry is the same layout later handed to RetryLayoutController in setupLoadingHelper, so
    // it must be bound before initViews runs.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the null check above and
    // throws.
    this.target = null;

    target.pbSelectAccount = null;
    target.tbSelectAccount = null;
    target.tvToolbarTile = null;
    target.rvSelectAccount = null;
    target.srlSelectAccount = null;
    target.svSelectAccount = null;
    target.rlNoSearchFound = null;
    target.rlRetry = null;
  }
}
