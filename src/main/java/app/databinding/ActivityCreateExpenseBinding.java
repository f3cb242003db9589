/*
 * Declares the typed view holder for the expense-creation layout. A subclass built on
 * ViewDataBinding looks up the views and passes them to the constructor, which stores each one
 * once in a final field. The static inflate methods build an instance from the layout resource.
 * Four fields are typed as other bindings for included layouts rather than plain views. The
 * activity field is the one layout variable, and it is written through the abstract setActivity
 * that a concrete subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity;

public abstract class ActivityCreateExpenseBinding extends ViewDataBinding {

    @NonNull
    public final ExpenseContentBindingBase contentHeader;
    @NonNull
    public final ExpenseCreateBinding contentFooter;
    @NonNull
    public final AbstractNewExpenseCreateBinding contentBody;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivHelp;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final NewExpenseCreateBinding includeList;
    @NonNull
    public final NestedScrollView svScroll;
    @NonNull
    public final TextView balanceDue;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * This is the only field that is neither final nor NonNull, so it may be null until a value is
     * set, and readers should check it.
     */
    public NewExpenseCreateActivity activity;

    /**
     * A subclass calls this once the views have been found. The base constructor receives the
     * binding component, the root view and the count of observable local fields before any view is
     * stored.
     */
    public ActivityCreateExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ExpenseContentBindingBase contentHeader, ExpenseCreateBinding contentFooter,
                                           AbstractNewExpenseCreateBinding contentBody, ConstraintLayout clRoot,
                                           AppCompatImageView ivHelp, LinearLayout llFirst, LinearLayout llSecond,
                                           NewExpenseCreateBinding includeList, NestedScrollView svScroll,
                                           TextView tvTitle, TextView tvSubtitle, TextView tvFooter) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentHeader = contentHeader;
        this.contentFooter = contentFooter;
        this.contentBody = contentBody;
        this.clRoot = clRoot;
        this.ivHelp = ivHelp;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.includeList = includeList;
        this.svScroll = svScroll;
        this.balanceDue = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvFooter;
    }

    @NonNull
    public static ActivityCreateExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, passing the process-wide default binding
        // component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateExpenseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Passing null as the parent and false for attach means the returned root is not added to
        // any view group, so the caller must place it, for example with setContentView.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_create_expense, null, false, component);
    }

    public abstract void setActivity(@Nullable NewExpenseCreateActivity activity);
}
