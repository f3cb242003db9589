/*
 * Declares typed handles to the views of the sales-by-customer report detail layout, one nested
 * binding for an included toolbar, and an activity variable whose setter a subclass must supply.
 * The static inflate methods inflate that layout without a parent and cast the result, so the
 * binding created for that layout must be a subclass of this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SalesByCustomerReportDetailBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * A nested binding, not a view; the toolbar's own views are reached through it.
     */
    public final app.databinding.TransactionSummaryBinding2 includeToolbar;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.recyclerview.widget.RecyclerView rvTransactions;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.appcompat.widget.AppCompatTextView tvToolbarTitle;

    /**
     * Public and non-final; no code in this class ever writes it.
     */
    public id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity mActivity;

    /**
     * Each argument is kept in the field of the same name. Every parameter has a different type
     * and none is a subtype of another, so passing them in the wrong order fails to compile.
     */
    public SalesByCustomerReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , app.databinding.TransactionSummaryBinding2 includeToolbar
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvTransactions
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.AppCompatTextView tvToolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.includeToolbar = includeToolbar;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.rvTransactions = rvTransactions;
        this.swipeRefresh = swipeRefresh;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public static SalesByCustomerReportDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SalesByCustomerReportDetailBinding inflateWithComponent(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the returned root view
        // to its container itself.
        return (SalesByCustomerReportDetailBinding)inflateInternal(inflater, id.jurnal.mobile.R.layout.activity_sales_by_customer_report_detail, null, false, bindingComponent);
    }

    public abstract void setActivity(id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity activity);
}
