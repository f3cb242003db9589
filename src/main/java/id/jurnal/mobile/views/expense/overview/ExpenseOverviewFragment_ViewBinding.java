/*
 * Butter Knife binder for ExpenseOverviewFragment. The constructor finds each view by id under the
 * given root, checks its type and writes it straight into the fragment's package-visible fields.
 * It also reads the error string once from resources. unbind nulls the view fields and the
 * binder's own reference, so each binder can be unbound at most once.
 */
package id.jurnal.mobile.views.expense.overview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class ExpenseOverviewFragment_ViewBinding implements Unbinder {

    private ExpenseOverviewFragment target;

    public ExpenseOverviewFragment_ViewBinding(ExpenseOverviewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is absent from the
        // layout or the view has a different type.
        target.pbExpenseOverview = Utils.findRequiredViewAsType(source, R.id.pb_expense_overview, "field 'pbExpenseOverview'", ProgressBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_expense_overview, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvExpenseThisMonth = Utils.findRequiredViewAsType(source, R.id.tv_expense_this_month, "field 'tvExpenseThisMonth'", TextView.class);
        target.tvExpenseLast30Days = Utils.findRequiredViewAsType(source, R.id.tv_expense_last30_days, "field 'tvExpenseLast30Days'", TextView.class);
        target.tvOpenExpense = Utils.findRequiredViewAsType(source, R.id.tv_open_expense, "field 'tvOpenExpense'", TextView.class);
        target.cvExpenseThisMonth = Utils.findRequiredViewAsType(source, R.id.cv_expense_this_month, "field 'cvExpenseThisMonth'", CardView.class);
        target.cvExpenseLast30Days = Utils.findRequiredViewAsType(source, R.id.cv_expense_last30_days, "field 'cvExpenseLast30Days'", CardView.class);
        target.cvOpenExpense = Utils.findRequiredViewAsType(source, R.id.cv_open_expense, "field 'cvOpenExpense'", CardView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        // The string is resolved from the root view's context at bind time, not looked up later.
        target.errorUnknown = source.getContext().getResources().getString(R.string.error_unknown);
    }

    @Override public void unbind() {
        ExpenseOverviewFragment target = this.target;

        // A second unbind call is rejected, because the target reference was already cleared by
        // the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so this binder no longer holds the fragment.
        this.target = null;

        // Only the views are nulled; errorUnknown keeps its string after unbinding.
        target.pbExpenseOverview = null;
        target.mSwipeRefreshLayout = null;
        target.tvExpenseThisMonth = null;
        target.tvExpenseLast30Days = null;
        target.tvOpenExpense = null;
        target.cvExpenseThisMonth = null;
        target.cvExpenseLast30Days = null;
        target.cvOpenExpense = null;
        target.rlRetry = null;
    }
}
