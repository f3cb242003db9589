/*
 * Binds the bank-withdrawals fragment's swipe-refresh layout, list, progress bar, empty-state
 * panel and texts, and retry panel and button. These views are looked up by id in the given root
 * view, and errorUnknown is filled from resources. Utils.findRequiredViewAsType throws if a view
 * is missing or has the wrong type, so the layout must contain every id listed. unbind nulls the
 * eight view fields and the stored target, which stops the fragment reaching views from an old
 * layout. It leaves errorUnknown set, since a string holds no reference to the view tree. Calling
 * unbind twice throws an IllegalStateException.
 */
package id.jurnal.mobile.views.expense.history.bankwithdrawals;

import android.content.Context;
import android.content.res.Resources;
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

public class BankWithdrawalsFragment_ViewBinding implements Unbinder {
  public BankWithdrawalsFragment target;

  public BankWithdrawalsFragment_ViewBinding(BankWithdrawalsFragment target, View source) {
    this.target = target;

    target.srlTransactionList = Utils.findRequiredViewAsType(source, R.id.srl_transaction_list, "field 'srlTransactionList'", SwipeRefreshLayout.class);
    target.rvTransactionList = Utils.findRequiredViewAsType(source, R.id.rv_transaction_list, "field 'rvTransactionList'", RecyclerView.class);
    target.pbTransactionList = Utils.findRequiredViewAsType(source, R.id.pb_transaction_list, "field 'pbTransactionList'", ProgressBar.class);
    target.rlNoTransaction = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoTransaction'", RelativeLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // The string resource is read through the root view's context, once per binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorUnknown = res.getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    BankWithdrawalsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlTransactionList = null;
    target.rvTransactionList = null;
    target.pbTransactionList = null;
    target.rlNoTransaction = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
