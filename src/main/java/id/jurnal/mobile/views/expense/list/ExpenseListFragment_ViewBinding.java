/*
 * Connects ExpenseListFragment's view fields to the inflated layout and disconnects them again.
 * The constructor looks up each field's view by id in the source view and casts it to the field's
 * type, and Butter Knife throws if a view is missing or of the wrong type. unbind drops the target
 * and nulls each field, so the fragment holds no views after it.
 */
package id.jurnal.mobile.views.expense.list;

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

public class ExpenseListFragment_ViewBinding implements Unbinder {
  private ExpenseListFragment target;

  /**
   * Every field is required, so the layout must contain all eight ids.
   */
  public ExpenseListFragment_ViewBinding(ExpenseListFragment target, View source) {
    this.target = target;
    target.pbExpense = Utils.findRequiredViewAsType(source, R.id.pb_expense, "field 'pbExpense'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_expense, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_expense, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'mRelativeLayout'", RelativeLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source,  R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
    target.svExpense = Utils.findRequiredViewAsType(source, R.id.sv_expense, "field 'svExpense'", SearchView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
  }

  @Override public void unbind() {
    ExpenseListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbExpense = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mRelativeLayout = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
    target.svExpense = null;
    target.rlRetry = null;
  }
}
