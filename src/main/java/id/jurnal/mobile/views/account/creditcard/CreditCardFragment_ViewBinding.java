/*
 * Binds the credit card fragment's six views by id into its fields and clears them again on
 * unbind; each lookup is required, so a layout missing any id throws IllegalStateException naming
 * the field.
 */
package id.jurnal.mobile.views.account.creditcard;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class CreditCardFragment_ViewBinding implements Unbinder {
  public CreditCardFragment target;

  /**
   * source is the inflated root searched for each id; no listeners are set here, so unbind only
   * has fields to clear.
   */
  public CreditCardFragment_ViewBinding(CreditCardFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_credit_card, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_credit_card, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_credit_card, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_credit_card_no_account, "field 'mRelativeLayout'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
  }

  @Override
  public void unbind() {
    CreditCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mRelativeLayout = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
