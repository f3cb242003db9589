/*
 * Binds OrderHistoryListFragment's list, no-data panel and two text views from the inflated view;
 * unbind clears them once and throws on a second call.
 */
package id.jurnal.mobile.views.order.history.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class OrderHistoryListFragment_ViewBinding implements Unbinder {
  public OrderHistoryListFragment target;

  public OrderHistoryListFragment_ViewBinding(OrderHistoryListFragment target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view is of another type.
    target.rvHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_transaction_list, "field 'rvHistoryList'", RecyclerView.class);
    target.rlNoHistory = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoHistory'", RelativeLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of repeating.
    this.target = null;

    target.rvHistoryList = null;
    target.rlNoHistory = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
  }
}
