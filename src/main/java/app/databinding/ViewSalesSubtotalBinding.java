/*
 * Declares the binding contract for the invoice subtotal section. It holds final references to its
 * icon, a tax-inclusive switch, rows for discount, shipping, adjustment, tax, deposit, total and
 * payment terms, and pairs of title and value text views. The constructor only stores what it is
 * given; the two setters are abstract, with no state change defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;

/**
 * Abstract binding for the subtotal section. It exposes salesOnlyUser and activity as variables, and
 * the implementation applies them to these views.
 */
public abstract class ViewSalesSubtotalBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llShipping;
    @NonNull
    public final LinearLayout llAdjustment;
    @NonNull
    public final LinearLayout llTaxLine;
    @NonNull
    public final LinearLayout llDeposit;
    @NonNull
    public final LinearLayout llTotal;
    @NonNull
    public final LinearLayout llPaymentTerms;
    /**
     * Held as a plain reference only; this class sets no listener or checked state on it.
     */
    @NonNull
    public final SwitchCompat taxInclusiveSwitch;
    @NonNull
    public final TextView tvSubtotalTitle;
    @NonNull
    public final TextView tvSubtotal;
    @NonNull
    public final TextView tvDiscountTitle;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvTaxTitle;
    @NonNull
    public final TextView tvTax;
    @NonNull
    public final TextView tvShippingTitle;
    @NonNull
    public final TextView tvShipping;
    @NonNull
    public final TextView tvAdjustmentTitle;
    @NonNull
    public final TextView tvAdjustment;
    @NonNull
    public final TextView tvTotalTitle;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvDepositTitle;
    @NonNull
    public final TextView tvDeposit;
    /**
     * The deposit row has both tvDepositTitle and this separate label, so changing deposit text
     * may mean touching both.
     */
    @NonNull
    public final TextView depositLabel;
    /**
     * This is a boxed Boolean and may be null until setSalesOnlyUser is called. Code reading it must
     * handle null instead of unboxing it directly.
     */
    public Boolean mSalesOnlyUser;
    /**
     * Activity variable, null until a subclass's setActivity stores a value.
     */
    public CreateSalesInvoiceActivity mActivity;

    /**
     * Takes twenty-five view arguments in a fixed order, fifteen of them TextViews. A subclass
     * must pass them in exactly this order, because a swapped TextView pair still compiles and
     * binds the wrong view.
     */
    public ViewSalesSubtotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, AppCompatImageView ivIcon, LinearLayout llDiscount
        , LinearLayout llShipping, LinearLayout llAdjustment, LinearLayout llTaxLine
        , LinearLayout llDeposit, LinearLayout llTotal, LinearLayout llPaymentTerms
        , SwitchCompat taxInclusiveSwitch, TextView tvSubtotalTitle, TextView tvSubtotal
        , TextView tvDiscountTitle, TextView tvDiscount, TextView tvTaxTitle, TextView tvTax
        , TextView tvShippingTitle, TextView tvShipping, TextView tvAdjustmentTitle
        , TextView tvAdjustment, TextView tvTotalTitle, TextView tvTotal, TextView tvDepositTitle
        , TextView tvDeposit, TextView depositLabel) {
        // The base constructor runs first, so the fields below are still null while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.ivIcon = ivIcon;
        this.llDiscount = llDiscount;
        this.llShipping = llShipping;
        this.llAdjustment = llAdjustment;
        this.llTaxLine = llTaxLine;
        this.llDeposit = llDeposit;
        this.llTotal = llTotal;
        this.llPaymentTerms = llPaymentTerms;
        this.taxInclusiveSwitch = taxInclusiveSwitch;
        this.tvSubtotalTitle = tvSubtotalTitle;
        this.tvSubtotal = tvSubtotal;
        this.tvDiscountTitle = tvDiscountTitle;
        this.tvDiscount = tvDiscount;
        this.tvTaxTitle = tvTaxTitle;
        this.tvTax = tvTax;
        this.tvShippingTitle = tvShippingTitle;
        this.tvShipping = tvShipping;
        this.tvAdjustmentTitle = tvAdjustmentTitle;
        this.tvAdjustment = tvAdjustment;
        this.tvTotalTitle = tvTotalTitle;
        this.tvTotal = tvTotal;
        this.tvDepositTitle = tvDepositTitle;
        this.tvDeposit = tvDeposit;
        this.depositLabel = depositLabel;
    }

    /**
     * Takes a nullable Boolean, so null, true and false are three distinct inputs an
     * implementation must handle.
     */
    public abstract void setSalesOnlyUser(@Nullable Boolean SalesOnlyUser);

    /**
     * Nullable as well. Matching setters on the create-invoice and product bindings store the
     * value, set a dirty bit and request a rebind.
     */
    public abstract void setActivity(@Nullable CreateSalesInvoiceActivity Activity);
}
