/*
 * Declares the binding contract for the create-sales-invoice screen. It holds final references to
 * the toolbar back icon, the credit-memo, balance-due and other-info rows, several text views and
 * four nested bindings for the included sections, plus the mActivity variable. A concrete subclass
 * supplies setActivity and the flag-driven binding logic. Callers obtain an instance through
 * inflate, which hands the activity_create_sales_invoice layout to ViewDataBinding.inflateInternal
 * and casts the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;

public abstract class ActivityCreateSalesInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final AbstractCreateSalesInvoiceBinding productBinding;
    @NonNull
    public final SalesInvoiceCreateBinding infoBinding;
    @NonNull
    public final ViewSalesSubtotalBinding subtotalBinding;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llBalanceDue;
    @NonNull
    public final LinearLayout llCreditMemo;
    @NonNull
    public final LinearLayout llOtherInfo;
    @NonNull
    public final CreateSalesInvoiceBinding otherInfoBinding;
    @NonNull
    public final TextView tvBalanceDue;
    @NonNull
    public final TextView tvCreditMemo;
    @NonNull
    public final TextView tvSubtotal;
    @NonNull
    public final TextView tvTitle;
    /**
     * Activity variable shared with subclasses. It stays null until setActivity stores a value,
     * and is read both when bindings run and when a click arrives.
     */
    public CreateSalesInvoiceActivity mActivity;

    public ActivityCreateSalesInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractCreateSalesInvoiceBinding productBinding, SalesInvoiceCreateBinding infoBinding
        , ViewSalesSubtotalBinding subtotalBinding, ConstraintLayout clRoot, AppCompatImageView ivBack
        , LinearLayout llBalanceDue, LinearLayout llCreditMemo, LinearLayout llOtherInfo
        , CreateSalesInvoiceBinding otherInfoBinding, TextView tvBalanceDue, TextView tvCreditMemo
        , TextView tvSubtotal, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productBinding = productBinding;
        this.infoBinding = infoBinding;
        this.subtotalBinding = subtotalBinding;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.llBalanceDue = llBalanceDue;
        this.llCreditMemo = llCreditMemo;
        this.llOtherInfo = llOtherInfo;
        this.otherInfoBinding = otherInfoBinding;
        this.tvBalanceDue = tvBalanceDue;
        this.tvCreditMemo = tvCreditMemo;
        this.tvSubtotal = tvSubtotal;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the activity, mark it dirty and schedule a rebind. Null is accepted,
     * and it later turns click handling into a no-op.
     */
    public abstract void setActivity(@Nullable CreateSalesInvoiceActivity Activity);

    @NonNull
    public static ActivityCreateSalesInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateSalesInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root view, which the caller
        // must set as content or add to a container itself.
        return (ActivityCreateSalesInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_sales_invoice, null, false, component);
    }
}
