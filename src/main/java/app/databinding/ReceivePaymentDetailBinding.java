/*
 * Declares the typed view holder for the receive-payment detail layout. A concrete subclass looks
 * up the views and passes them through the long constructor, which stores each one once in a final
 * field. The static inflate methods build an instance from the layout resource. Five fields hold
 * nested bindings for included layouts rather than views, and this class declares no layout
 * variables or setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The class is abstract, so every instance is a subclass, such as the one inflateInternal returns
 * from inflate.
 */
public abstract class ReceivePaymentDetailBinding extends ViewDataBinding {

    /**
     * None of these fields carries a NonNull or Nullable annotation, unlike the other bindings
     * here, so the code gives no null guarantee for any of them.
     */
    public final AppBarLayout appBar;
    public final TextView tvTitle;
    public final CoordinatorLayout coordinator;
    public final ConstraintLayout clTop;
    public final ConstraintLayout clMiddle;
    public final ConstraintLayout clBottom;
    public final LinearLayout llContent;
    public final ConstraintLayout clFirst;
    public final ConstraintLayout clSecond;
    public final ConstraintLayout clThird;
    /**
     * Holds a nested binding for an included layout; its own fields give access to the views
     * inside that include.
     */
    public final SummaryBinding includeHeader;
    public final ConstraintLayout clFooter;
    public final FloatingActionButton fabFirst;
    public final FloatingActionButton fabSecond;
    public final FloatingActionButton fabThird;
    public final Group groupFirst;
    public final Group groupSecond;
    public final AppCompatImageView ivFirst;
    public final AppCompatImageView ivSecond;
    public final AppCompatImageView ivThird;
    public final AppCompatImageView ivFourth;
    public final AppCompatImageView ivFifth;
    public final LinearLayout llList;
    public final SalesOtherInfoBinding includeSummary;
    public final LinearLayout llBottom;
    /**
     * Typed as SalesDetailToolbarBinding, the base that StatusInfoBinding extends, so an instance
     * of that class can be stored here.
     */
    public final SalesDetailToolbarBinding includeItems;
    public final ConstraintLayout clActions;
    public final NestedScrollView nestedScroll;
    public final ScrollDetailsBinding includeDetail;
    /**
     * Uses the same NoConnectionBinding type that ApprovalStatusBinding binds from its included
     * view.
     */
    public final NoConnectionBinding includeFooter;
    public final RecyclerView rvItems;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView tvAmountLabel;
    public final TextView tvDate;
    public final TextView tvNumber;
    public final AppCompatTextView tvStatusLabel;
    public final TextView tvTotal;
    public final TextView tvTax;
    public final AppCompatTextView tvNote;
    public final TextView tvDiscount;
    public final TextView tvShipping;
    public final TextView tvBalance;
    public final TextView tvPaid;
    public final TextView tvDue;
    public final TextView tvCustomer;
    public final TextView tvVendor;
    public final View vDivider;
    /**
     * The parameter order must match the subclass's call exactly, since many neighbouring
     * parameters share a type. Swapping two TextView arguments would still compile but would put
     * values in the wrong views.
     */
    public ReceivePaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppBarLayout appBar, TextView tvTitle, CoordinatorLayout coordinator,
                                       ConstraintLayout clTop, ConstraintLayout clMiddle,
                                       ConstraintLayout clBottom, LinearLayout llContent, ConstraintLayout clFirst,
                                       ConstraintLayout clSecond, ConstraintLayout clThird,
                                       SummaryBinding includeHeader, ConstraintLayout clFooter,
                                       FloatingActionButton fabFirst, FloatingActionButton fabSecond,
                                       FloatingActionButton fabThird, Group groupFirst, Group groupSecond,
                                       AppCompatImageView ivFirst, AppCompatImageView ivSecond,
                                       AppCompatImageView ivThird, AppCompatImageView ivFourth,
                                       AppCompatImageView ivFifth, LinearLayout llList,
                                       SalesOtherInfoBinding includeSummary, LinearLayout llBottom,
                                       SalesDetailToolbarBinding includeItems, ConstraintLayout clActions,
                                       NestedScrollView nestedScroll, ScrollDetailsBinding includeDetail,
                                       NoConnectionBinding includeFooter, RecyclerView rvItems,
                                       SwipeRefreshLayout refreshLayout, Toolbar toolbar,
                                       AppCompatTextView tvAmountLabel, TextView tvDate, TextView tvNumber,
                                       AppCompatTextView tvStatusLabel, TextView tvTotal, TextView tvTax,
                                       AppCompatTextView tvNote, TextView tvDiscount, TextView tvShipping,
                                       TextView tvBalance, TextView tvPaid, TextView tvDue, TextView tvCustomer,
                                       TextView tvVendor, View vDivider) {
        // The base constructor receives the binding component, the root view and the count of
        // observable local fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one argument into the field of the same name without checks, so a
        // null argument leaves a null field.
        this.appBar = appBar;
        this.tvTitle = tvTitle;
        this.coordinator = coordinator;
        this.clTop = clTop;
        this.clMiddle = clMiddle;
        this.clBottom = clBottom;
        this.llContent = llContent;
        this.clFirst = clFirst;
        this.clSecond = clSecond;
        this.clThird = clThird;
        this.includeHeader = includeHeader;
        this.clFooter = clFooter;
        this.fabFirst = fabFirst;
        this.fabSecond = fabSecond;
        this.fabThird = fabThird;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.ivFifth = ivFifth;
        this.llList = llList;
        this.includeSummary = includeSummary;
        this.llBottom = llBottom;
        this.includeItems = includeItems;
        this.clActions = clActions;
        this.nestedScroll = nestedScroll;
        this.includeDetail = includeDetail;
        this.includeFooter = includeFooter;
        this.rvItems = rvItems;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvAmountLabel = tvAmountLabel;
        this.tvDate = tvDate;
        this.tvNumber = tvNumber;
        this.tvStatusLabel = tvStatusLabel;
        this.tvTotal = tvTotal;
        this.tvTax = tvTax;
        this.tvNote = tvNote;
        this.tvDiscount = tvDiscount;
        this.tvShipping = tvShipping;
        this.tvBalance = tvBalance;
        this.tvPaid = tvPaid;
        this.tvDue = tvDue;
        this.tvCustomer = tvCustomer;
        this.tvVendor = tvVendor;
        this.vDivider = vDivider;
    }
    @NonNull
    public static ReceivePaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, the usual entry point when no custom component
        // is set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; callers without their own component reach it through the one-argument
     * overload.
     */
    @Deprecated
    @NonNull
    public static ReceivePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates activity_receive_payment_detail with no parent and without attaching, so the
        // caller decides where the root goes, for example with setContentView on an activity.
        return ViewDataBinding.inflateInternal(inflater,
                id.jurnal.mobile.R.layout.activity_receive_payment_detail, null, false, component);
    }
}
