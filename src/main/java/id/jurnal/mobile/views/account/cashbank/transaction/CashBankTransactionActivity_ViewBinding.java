/*
 * Looks up thirteen views of the cash-bank transaction screen inside the given root view and
 * stores them in the activity's fields. unbind later sets those same fields back to null. The
 * constructor resolves every view at once, so the layout must already be inflated into the view
 * passed in. unbind must follow construction and may run only once per binding.
 */
package id.jurnal.mobile.views.account.cashbank.transaction;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class CashBankTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  public CashBankTransactionActivity activity;

  /**
   * view is the root that is searched for every id below. It is typically the activity's content
   * view.
   */
  public CashBankTransactionActivity_ViewBinding(CashBankTransactionActivity activity,
      View view) {
    this.activity = activity;

    // Each findRequiredViewAsType call throws IllegalStateException if the id is absent under view
    // or the view found is not of the given class. The quoted text names the field in that error
    // message. A failure partway through leaves the earlier fields already assigned.
    activity.toolbarCashBankTransaction =
        Utils.findRequiredViewAsType(view, R.id.toolbar_cash_bank_transaction, "field 'toolbarCashBankTransaction'", Toolbar.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_cash_bank_transaction, "field 'mRecyclerView'", RecyclerView.class);
    activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_cash_bank_transaction, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.tvBankName = Utils.findRequiredViewAsType(view, R.id.tv_name_cash_bank, "field 'tvBankName'", TextView.class);
    activity.tvBankNumber = Utils.findRequiredViewAsType(view, R.id.tv_number_cash_bank, "field 'tvBankNumber'", TextView.class);
    activity.tvBankBalance = Utils.findRequiredViewAsType(view, R.id.tv_balance_value, "field 'tvBankBalance'", TextView.class);
    activity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.pb_cash_bank_transaction, "field 'mProgressBar'", ProgressBar.class);
    activity.rlNoTransaction = Utils.findRequiredViewAsType(view, R.id.rl_no_search_found, "field 'rlNoTransaction'", RelativeLayout.class);
    activity.tvNoResultFound = Utils.findRequiredViewAsType(view, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    activity.tvTryAnotherKeyword = Utils.findRequiredViewAsType(view, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
    activity.rlHeader = Utils.findRequiredViewAsType(view, R.id.rl_header_cash_bank_transaction, "field 'rlHeader'", RelativeLayout.class);
    activity.tvBankBalanceLabel = Utils.findRequiredViewAsType(view, R.id.tv_cash_bank_balance_label, "field 'tvBankBalanceLabel'", TextView.class);
    activity.rlRetry = Utils.findRequiredViewAsType(view, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
  }

  /**
   * Nulls every field the constructor set, so after this call the activity no longer holds these
   * views.
   */
  @Override public void unbind() {
    CashBankTransactionActivity activity = this.activity;
    // A second call finds the field already null and fails loudly here instead of doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the guard above trips on any later call, even if the
    // activity is still in use.
    this.activity = null;

    activity.toolbarCashBankTransaction = null;
    activity.mRecyclerView = null;
    activity.mSwipeRefreshLayout = null;
    activity.tvBankName = null;
    activity.tvBankNumber = null;
    activity.tvBankBalance = null;
    activity.mProgressBar = null;
    activity.rlNoTransaction = null;
    activity.tvNoResultFound = null;
    activity.tvTryAnotherKeyword = null;
    activity.rlHeader = null;
    activity.tvBankBalanceLabel = null;
    activity.rlRetry = null;
  }
}
