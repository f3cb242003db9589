/*
 * Connects the fragment's @BindView fields to views found by id in the inflated layout, and clears
 * them again on unbind. Each lookup is required, so a missing id or a wrong view type fails at
 * bind time, and the message quotes the field name.
 */
package id.jurnal.mobile.views.account.cashbank;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class CashBankFragment_ViewBinding implements Unbinder {
  public CashBankFragment target;

  public CashBankFragment_ViewBinding(CashBankFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_cash_bank, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cash_bank, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_cash_bank, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
  }

  @Override
  public void unbind() {
    CashBankFragment target = this.target;
    // A second unbind throws. The target is nulled first, so the binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
