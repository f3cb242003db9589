/*
 * Holds final references to twenty-two views of a sales detail content layout: three containers,
 * eighteen TextViews and one plain View. The only behaviour is the constructor. It forwards the
 * binding component, root and local field count to ViewDataBinding and stores each view argument
 * in the field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no inflate factory and no variable setter, and it is abstract, so an instance exists only
 * through a subclass that supplies all twenty-two views.
 */
public abstract class SalesDetailContentBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final android.widget.FrameLayout flContent;
    public final androidx.core.widget.NestedScrollView svContent;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvDueDate;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvCustomer;
    public final android.widget.TextView tvEmail;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvNote;
    public final android.widget.TextView tvTax;
    public final android.widget.TextView tvDiscount;
    public final android.widget.TextView tvShipping;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvTotal;
    public final android.widget.TextView tvPaid;
    public final android.widget.TextView tvTerms;
    /**
     * Typed as View, so any view can be passed here, including one of the TextViews.
     */
    public final android.view.View dividerLine;

    /**
     * The eighteen TextView parameters run one after another from tvTitle to tvTerms. Any two of
     * them, for example tvTax and tvDiscount, can be swapped without a compile error, and the two
     * fields would then point at each other's views.
     */
    public SalesDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.FrameLayout flContent
        , androidx.core.widget.NestedScrollView svContent
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvAmount
        , android.widget.TextView tvDate
        , android.widget.TextView tvDueDate
        , android.widget.TextView tvStatus
        , android.widget.TextView tvCustomer
        , android.widget.TextView tvEmail
        , android.widget.TextView tvPhone
        , android.widget.TextView tvAddress
        , android.widget.TextView tvNote
        , android.widget.TextView tvTax
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvShipping
        , android.widget.TextView tvBalance
        , android.widget.TextView tvTotal
        , android.widget.TextView tvPaid
        , android.widget.TextView tvTerms
        , android.view.View dividerLine
    ) {
        // Java requires this call first. Every view field of this class is still null while the
        // superclass constructor runs, and stays null until the assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flContent = flContent;
        this.svContent = svContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvDueDate = tvDueDate;
        this.tvStatus = tvStatus;
        this.tvCustomer = tvCustomer;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
        this.tvAddress = tvAddress;
        this.tvNote = tvNote;
        this.tvTax = tvTax;
        this.tvDiscount = tvDiscount;
        this.tvShipping = tvShipping;
        this.tvBalance = tvBalance;
        this.tvTotal = tvTotal;
        this.tvPaid = tvPaid;
        this.tvTerms = tvTerms;
        this.dividerLine = dividerLine;
    }
}
