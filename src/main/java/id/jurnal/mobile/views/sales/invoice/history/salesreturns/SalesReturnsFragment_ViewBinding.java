/*
 * Binds the fragment's annotated view fields to views in the inflated layout and reads its string
 * resource, then clears the view fields on unbind. The constructor looks up each view by id with
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type, so the
 * layout must contain every listed id. The binding holds the fragment as target until unbind
 * releases it.
 */
package id.jurnal.mobile.views.sales.invoice.history.salesreturns;

import android.content.Context;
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

public class SalesReturnsFragment_ViewBinding implements Unbinder {
  public SalesReturnsFragment target;

  public SalesReturnsFragment_ViewBinding(SalesReturnsFragment target, View source) {
    this.target = target;

    target.srlAccountList = Utils.findRequiredViewAsType(source, R.id.srl_transaction_list, "field 'srlAccountList'", SwipeRefreshLayout.class);
    target.rvAccountList = Utils.findRequiredViewAsType(source, R.id.rv_transaction_list, "field 'rvAccountList'", RecyclerView.class);
    target.pbTransactionList = Utils.findRequiredViewAsType(source, R.id.pb_transaction_list, "field 'pbTransactionList'", ProgressBar.class);
    target.rlNoTransaction = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoTransaction'", RelativeLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    Context context = source.getContext();
    // The string comes from the source view's context resources and, unlike the view fields, is
    // not cleared on unbind.
    target.errorUnknown = context.getResources().getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    SalesReturnsFragment target = this.target;
    // Target is nulled before the fields are cleared, so a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlAccountList = null;
    target.rvAccountList = null;
    target.pbTransactionList = null;
    target.rlNoTransaction = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
