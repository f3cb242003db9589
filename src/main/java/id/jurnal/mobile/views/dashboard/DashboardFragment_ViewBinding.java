/*
 * Connects a DashboardFragment to the views of its inflated layout. The constructor looks up each
 * required view by ID under the given root view, casts it to its expected type and stores it in
 * the fragment's fields. unbind later clears those fields again. The constructor must run after
 * the layout exists and before the fragment touches any of these fields, and unbind may run only
 * once per binding.
 */
package id.jurnal.mobile.views.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.CustomSpinner;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it becomes null after unbind, which is how a
   * second unbind call is detected.
   */
  public DashboardFragment target;

  /**
   * source is the root of the inflated dashboard layout. Every lookup is required, so a layout
   * that lacks any of these IDs, or holds a view of another type, makes the constructor throw an
   * exception whose message names the quoted field.
   */
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_dashboard, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshDashboard, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pchart, "field 'mPieChart'", PieChart.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.cvSales = Utils.findRequiredViewAsType(source, R.id.cv_sales, "field 'cvSales'", CardView.class);
    target.cvExpense = Utils.findRequiredViewAsType(source, R.id.cv_expense, "field 'cvExpense'", CardView.class);
    target.cvPurchases = Utils.findRequiredViewAsType(source, R.id.cv_purchases, "field 'cvPurchases'", CardView.class);
    target.cvProfitLoss = Utils.findRequiredViewAsType(source, R.id.cv_profitloss, "field 'cvProfitLoss'", CardView.class);
    target.spSalesDashboard = Utils.findRequiredViewAsType(source, R.id.sp_sales_dashboard, "field 'spSalesDashboard'", CustomSpinner.class);
    target.spPurchasesDashboard = Utils.findRequiredViewAsType(source, R.id.sp_purchases_dashboard, "field 'spPurchasesDashboard'", CustomSpinner.class);
    target.spExpenseDashboard = Utils.findRequiredViewAsType(source, R.id.sp_expense_dashboard, "field 'spExpenseDashboard'", CustomSpinner.class);
    target.spProfitLossDashboard = Utils.findRequiredViewAsType(source, R.id.sp_profitloss_dashboard, "field 'spProfitLossDashboard'", CustomSpinner.class);
    target.tvExpenseTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_expense_total_value, "field 'tvExpenseTotalValue'", TextView.class);
    target.tvExpenseTotal = Utils.findRequiredViewAsType(source, R.id.tv_expense_total, "field 'tvExpenseTotal'", TextView.class);
    // The header text view has the ID busines but is stored in the field title.
    target.title = Utils.findRequiredViewAsType(source, R.id.busines, "field 'title'", TextView.class);
    target.nsvDashboard = Utils.findRequiredViewAsType(source, R.id.nsv_dashboard, "field 'nsvDashboard'", NestedScrollView.class);
    target.llNoExpense = Utils.findRequiredViewAsType(source, R.id.ll_no_expense, "field 'llNoExpense'", LinearLayout.class);
    target.tvNoExpense = Utils.findRequiredViewAsType(source, R.id.tv_no_expense_message, "field 'tvNoExpense'", TextView.class);
    // The retry container and its button are bound like the other views; no click handler is
    // attached here, so the fragment has to wire any retry behaviour itself.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
  }

  @Override
  public void unbind() {
    // The stored target is read and then cleared first, so a repeated call throws
    // IllegalStateException instead of nulling the fields twice.
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree, so those views are
    // not kept alive once the fragment's view is destroyed. The fragment must not use these fields
    // again until a new binding is made.
    target.mProgressBar = null;
    target.mSwipeRefreshLayout = null;
    target.mPieChart = null;
    target.mLineChart = null;
    target.cvSales = null;
    target.cvExpense = null;
    target.cvPurchases = null;
    target.cvProfitLoss = null;
    target.spSalesDashboard = null;
    target.spPurchasesDashboard = null;
    target.spExpenseDashboard = null;
    target.spProfitLossDashboard = null;
    target.tvExpenseTotalValue = null;
    target.tvExpenseTotal = null;
    target.title = null;
    target.nsvDashboard = null;
    target.llNoExpense = null;
    target.tvNoExpense = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
