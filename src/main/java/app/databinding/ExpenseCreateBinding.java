/*
 * Holds typed references to five views of a layout and declares an activity variable that a
 * concrete subclass must bind through setActivity. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores each view argument in the field of
 * the same name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExpenseCreateBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    public final android.widget.LinearLayout llDetail;
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvAmount;

    /**
     * Public and non-final, and nothing in this class assigns it, so any value comes from code
     * outside this class.
     */
    public id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity mActivity;

    public ExpenseCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , android.widget.LinearLayout llDetail
        , androidx.recyclerview.widget.RecyclerView rvItems
        , android.widget.TextView tvTitle
        , android.widget.TextView tvAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.llDetail = llDetail;
        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
    }

    public abstract void setActivity(id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity activity);
}
