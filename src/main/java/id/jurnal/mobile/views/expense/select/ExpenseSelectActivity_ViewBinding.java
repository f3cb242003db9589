/*
 * Butter Knife binder for ExpenseSelectActivity. The constructor finds each view by id under the
 * given root, checks its type and assigns it to the activity's package-visible fields. unbind
 * nulls those fields and the binder's own reference, so it can run at most once per binder.
 */
package id.jurnal.mobile.views.expense.select;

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

public class ExpenseSelectActivity_ViewBinding implements Unbinder {

    private ExpenseSelectActivity target;

    public ExpenseSelectActivity_ViewBinding(ExpenseSelectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing from
        // the layout or the view has another type.
        target.pbSelectExpense = Utils.findRequiredViewAsType(source, R.id.pb_select_expense, "field 'pbSelectExpense'", ProgressBar.class);
        target.tbSelectExpense = Utils.findRequiredViewAsType(source, R.id.tb_select_expense, "field 'tbSelectExpense'", Toolbar.class);
        target.rvSelectExpense = Utils.findRequiredViewAsType(source, R.id.rv_select_expense, "field 'rvSelectExpense'", RecyclerView.class);
        target.srlSelectExpense = Utils.findRequiredViewAsType(source, R.id.srl_select_expense, "field 'srlSelectExpense'", SwipeRefreshLayout.class);
        target.svSelectExpense = Utils.findRequiredViewAsType(source, R.id.sv_select_expense, "field 'svSelectExpense'", SearchView.class);
        target.rlNoSearchFound = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoSearchFound'", RelativeLayout.class);
        target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
        target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    }

    @Override public void unbind() {
        ExpenseSelectActivity target = this.target;

        // A second unbind call is rejected, because the first already cleared the target
        // reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The binder drops its reference to the activity before clearing the fields.
        this.target = null;

        // After this point any use of these views by the activity, such as showItems or
        // setListVisibility, would hit null fields.
        target.pbSelectExpense = null;
        target.tbSelectExpense = null;
        target.rvSelectExpense = null;
        target.srlSelectExpense = null;
        target.svSelectExpense = null;
        target.rlNoSearchFound = null;
        target.tvNoResultFound = null;
        target.tvTryAnotherKeyword = null;
        target.rlRetry = null;
    }
}
