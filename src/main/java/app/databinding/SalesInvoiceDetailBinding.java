/*
 * Holds the views of a sales invoice detail layout: an app bar and toolbar, a scrolling content
 * area, summary and payment sections, floating action buttons, constraint groups and icons, a list
 * with pull-to-refresh, and text views for invoice amounts and contact details. Five fields hold
 * bindings of included layouts rather than views. The constructor only forwards setup to
 * ViewDataBinding and stores each argument in a final field, and the static inflate methods build
 * an instance by inflating the invoice detail layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public abstract class SalesInvoiceDetailBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public final TextView tvTitle;

    public final CoordinatorLayout coordinatorLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    public final androidx.constraintlayout.widget.ConstraintLayout clFooter;

    public final LinearLayout lnActions;

    public final androidx.constraintlayout.widget.ConstraintLayout clSummary;

    public final androidx.constraintlayout.widget.ConstraintLayout clBody;

    /**
     * Binding of an included layout: that layout's views are reached through this object, not
     * through fields of this class.
     */
    public final SummaryBinding includedSummary;

    public final androidx.constraintlayout.widget.ConstraintLayout clPayment;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabEdit;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabShare;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabPrint;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabEmail;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabCopy;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabDelete;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMenu;

    /**
     * Constraint groups change the visibility of all the views they reference together; which
     * views each of A to F covers is set in the layout.
     */
    public final androidx.constraintlayout.widget.Group groupA;

    public final androidx.constraintlayout.widget.Group groupB;

    public final androidx.constraintlayout.widget.Group groupC;

    public final androidx.constraintlayout.widget.Group groupD;

    public final androidx.constraintlayout.widget.Group groupE;

    public final androidx.constraintlayout.widget.Group groupF;

    public final androidx.appcompat.widget.AppCompatImageView ivIconA;

    public final androidx.appcompat.widget.AppCompatImageView ivIconB;

    public final androidx.appcompat.widget.AppCompatImageView ivIconC;

    public final androidx.appcompat.widget.AppCompatImageView ivIconD;

    public final androidx.appcompat.widget.AppCompatImageView ivIconE;

    public final LinearLayout lnHeader;

    /**
     * Typed as SalesOtherInfoBinding, so the views reachable through it are those of that included
     * layout, whatever this field's name suggests.
     */
    public final SalesOtherInfoBinding includedHeader;

    public final LinearLayout lnDetail;

    /**
     * Typed as SalesDetailToolbarBinding; that included layout's views are reached through this
     * object.
     */
    public final SalesDetailToolbarBinding includedTotal;

    public final androidx.constraintlayout.widget.ConstraintLayout clDetail;

    public final androidx.core.widget.NestedScrollView nsContent;

    public final SalesDetailContentBinding includedItems;

    public final NoConnectionBinding includedToolbar;

    /**
     * A RecyclerView shows no rows until it has an adapter and a layout manager, and neither is
     * set here.
     */
    public final androidx.recyclerview.widget.RecyclerView rvItems;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final androidx.appcompat.widget.AppCompatTextView tvToolbarTitle;

    public final TextView tvDueDate;

    public final TextView tvAmount;

    public final TextView tvStatus;

    public final TextView tvCustomer;

    public final TextView tvNumber;

    public final androidx.appcompat.widget.AppCompatTextView tvTax;

    public final TextView tvDiscount;

    public final androidx.appcompat.widget.AppCompatTextView tvSubtotal;

    public final androidx.appcompat.widget.AppCompatTextView tvShipping;

    public final TextView tvTotal;

    public final androidx.appcompat.widget.AppCompatTextView tvBalance;

    public final androidx.appcompat.widget.AppCompatTextView tvPaid;

    public final androidx.appcompat.widget.AppCompatTextView tvDeposit;

    public final TextView tvNotes;

    public final TextView tvTerms;

    public final TextView tvEmail;

    public final TextView tvPhone;

    public final TextView tvAddress;

    public final View viewDivider;

    /**
     * _localFieldCount tells ViewDataBinding how many observed local fields the concrete binding
     * tracks. Arguments are stored in the order given, and many share a type, so swapping two
     * same-typed arguments compiles without error but puts views in the wrong fields.
     */
    public SalesInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , TextView tvTitle
        , CoordinatorLayout coordinatorLayout
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clFooter
        , LinearLayout lnActions
        , androidx.constraintlayout.widget.ConstraintLayout clSummary
        , androidx.constraintlayout.widget.ConstraintLayout clBody
        , SummaryBinding includedSummary
        , androidx.constraintlayout.widget.ConstraintLayout clPayment
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabEdit
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabShare
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabPrint
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabEmail
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabCopy
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabDelete
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabMenu
        , androidx.constraintlayout.widget.Group groupA
        , androidx.constraintlayout.widget.Group groupB
        , androidx.constraintlayout.widget.Group groupC
        , androidx.constraintlayout.widget.Group groupD
        , androidx.constraintlayout.widget.Group groupE
        , androidx.constraintlayout.widget.Group groupF
        , androidx.appcompat.widget.AppCompatImageView ivIconA
        , androidx.appcompat.widget.AppCompatImageView ivIconB
        , androidx.appcompat.widget.AppCompatImageView ivIconC
        , androidx.appcompat.widget.AppCompatImageView ivIconD
        , androidx.appcompat.widget.AppCompatImageView ivIconE
        , LinearLayout lnHeader
        , SalesOtherInfoBinding includedHeader
        , LinearLayout lnDetail
        , SalesDetailToolbarBinding includedTotal
        , androidx.constraintlayout.widget.ConstraintLayout clDetail
        , androidx.core.widget.NestedScrollView nsContent
        , SalesDetailContentBinding includedItems
        , NoConnectionBinding includedToolbar
        , androidx.recyclerview.widget.RecyclerView rvItems
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvToolbarTitle
        , TextView tvDueDate
        , TextView tvAmount
        , TextView tvStatus
        , TextView tvCustomer
        , TextView tvNumber
        , androidx.appcompat.widget.AppCompatTextView tvTax
        , TextView tvDiscount
        , androidx.appcompat.widget.AppCompatTextView tvSubtotal
        , androidx.appcompat.widget.AppCompatTextView tvShipping
        , TextView tvTotal
        , androidx.appcompat.widget.AppCompatTextView tvBalance
        , androidx.appcompat.widget.AppCompatTextView tvPaid
        , androidx.appcompat.widget.AppCompatTextView tvDeposit
        , TextView tvNotes
        , TextView tvTerms
        , TextView tvEmail
        , TextView tvPhone
        , TextView tvAddress
        , View viewDivider
    ) {
        // Must come first; the fields are assigned only after the base class has taken the root
        // view and the component.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.tvTitle = tvTitle;
        this.coordinatorLayout = coordinatorLayout;
        this.clRoot = clRoot;
        this.clContent = clContent;
        this.clFooter = clFooter;
        this.lnActions = lnActions;
        this.clSummary = clSummary;
        this.clBody = clBody;
        this.includedSummary = includedSummary;
        this.clPayment = clPayment;
        this.fabEdit = fabEdit;
        this.fabShare = fabShare;
        this.fabPrint = fabPrint;
        this.fabEmail = fabEmail;
        this.fabCopy = fabCopy;
        this.fabDelete = fabDelete;
        this.fabMenu = fabMenu;
        this.groupA = groupA;
        this.groupB = groupB;
        this.groupC = groupC;
        this.groupD = groupD;
        this.groupE = groupE;
        this.groupF = groupF;
        this.ivIconA = ivIconA;
        this.ivIconB = ivIconB;
        this.ivIconC = ivIconC;
        this.ivIconD = ivIconD;
        this.ivIconE = ivIconE;
        this.lnHeader = lnHeader;
        this.includedHeader = includedHeader;
        this.lnDetail = lnDetail;
        this.includedTotal = includedTotal;
        this.clDetail = clDetail;
        this.nsContent = nsContent;
        this.includedItems = includedItems;
        this.includedToolbar = includedToolbar;
        this.rvItems = rvItems;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvDueDate = tvDueDate;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.tvCustomer = tvCustomer;
        this.tvNumber = tvNumber;
        this.tvTax = tvTax;
        this.tvDiscount = tvDiscount;
        this.tvSubtotal = tvSubtotal;
        this.tvShipping = tvShipping;
        this.tvTotal = tvTotal;
        this.tvBalance = tvBalance;
        this.tvPaid = tvPaid;
        this.tvDeposit = tvDeposit;
        this.tvNotes = tvNotes;
        this.tvTerms = tvTerms;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
        this.tvAddress = tvAddress;
        this.viewDivider = viewDivider;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which is null when none has been
     * set.
     */
    public static SalesInvoiceDetailBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SalesInvoiceDetailBinding inflateWithComponent(LayoutInflater inflater, Object component
    ) {
        // Inflates the invoice detail layout with no parent and attach set to false, so the caller
        // must add the returned root itself, for example through
        // setContentView(binding.getRoot()), and the root's layout_ attributes are not resolved
        // against a parent here. The cast throws ClassCastException if the layout's binding is not
        // a subclass of this type.
        return (SalesInvoiceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sales_invoice_detail, null, false, component);
    }

}
