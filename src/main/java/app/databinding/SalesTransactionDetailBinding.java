/*
 * Concrete binding for a sales transaction detail screen; it wires fifty view slots into its
 * superclass and drives four nested bindings, with no variables of its own. mapBindings fills the
 * slots from layout tags, the include table and the id table. The constructor casts each slot to
 * the superclass parameter at that position, binds the optional no-connection view, links the
 * included bindings and clears mapping tags. The dirty mask only records that a pass is pending.
 * executeBindings clears it and runs the four includes, and hasPendingBindings and invalidateAll
 * also cover the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SalesTransactionDetailBinding extends ReceivePaymentDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifty slots: 0 to 5 appear in neither table, 6 is the retry view, 7 to 10 are the four
        // includes, and 11 to 49 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // Each include is registered on the slot of its parent view. Slot 2 holds the subtotal
        // layout bound at slot 10, slot 3 the transaction detail layout at 7, slot 4 the toolbar
        // layout at 8, and slot 5 the other-info layout at 9.
        sIncludes.setIncludes(
            2,
            new String[] {"view_receive_payment_subtotal"},
            new int[] {10},
            new int[] {id.jurnal.mobile.R.layout.view_receive_payment_subtotal});
        sIncludes.setIncludes(
            3,
            new String[] {"view_sales_transaction_detail"},
            new int[] {7},
            new int[] {id.jurnal.mobile.R.layout.view_sales_transaction_detail});
        sIncludes.setIncludes(
            4,
            new String[] {"view_sales_detail_toolbar"},
            new int[] {8},
            new int[] {id.jurnal.mobile.R.layout.view_sales_detail_toolbar});
        sIncludes.setIncludes(
            5,
            new String[] {"view_sales_other_info_detail"},
            new int[] {9},
            new int[] {id.jurnal.mobile.R.layout.view_sales_other_info_detail});
        sViewsWithIds = new SparseIntArray();
        // The retry view gets slot 6 from the id table, not the include table, so the constructor
        // binds it itself with NoConnectionBinding.bind.
        sViewsWithIds.put(id.jurnal.mobile.R.id.retry, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clToolbarTitle, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivBack, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvToolbarTile, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivHistory, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivOption, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.abDetail, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.swipeRefresh, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.nsDetail, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clInvoiceInfo, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvInvoiceTitle, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivExpandProduct, 21);
        sViewsWithIds.put(id.jurnal.mobile.R.id.rvInvoice, 22);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnOtherInfoTitle, 23);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivExpandOtherInfo, 24);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clUpdateHistory, 25);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvLastUpdateTitle, 26);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvUpdateDate, 27);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvViewHistory, 28);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clComment, 29);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCommentTitle, 30);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCommentCount, 31);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvViewComment, 32);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clBottomAmount, 33);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clTotalAmount, 34);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTotalAmountTitle, 35);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTotalAmountVertical, 36);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTotalAmountHorizontal, 37);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clApprove, 38);
        sViewsWithIds.put(id.jurnal.mobile.R.id.btnApprove, 39);
        sViewsWithIds.put(id.jurnal.mobile.R.id.menuContainer, 40);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fabMenu, 41);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fApprovalComment, 42);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fDownload, 43);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvDownload, 44);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvApprovalComment, 45);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grDownload, 46);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grApprovalComment, 47);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vApprovalComment, 48);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvNumComment, 49);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final CollapsingToolbarLayout collapsingToolbar;

    public SalesTransactionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public SalesTransactionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the superclass parameter at that position, so the order of
        // these arguments must match the superclass constructor exactly. Several neighbours share
        // a type, such as the ConstraintLayouts from slots 38, 33 and 29 and the TextViews from
        // slots 37, 35 and 36, so a swap would still compile. When the retry slot is empty, null
        // is passed for the no-connection binding.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (SummaryBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[43]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (SalesOtherInfoBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (app.databinding.SalesDetailToolbarBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (app.databinding.ScrollDetailsBinding) bindings[10]
            , (bindings[6] != null) ? NoConnectionBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[48]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.coordinator.setTag(null);
        this.llContent.setTag(null);
        // Links each included binding to this one so the library routes its rebind requests
        // through this binding. The fourth include, includeDetail, is linked further down, after
        // the root views are read.
        setContainedBinding(includeHeader);
        this.llList.setTag(null);
        setContainedBinding(includeSummary);
        setContainedBinding(includeItems);
        // Slot 0 appears in neither table; the cast requires a FrameLayout there.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[3];
        this.collapsingToolbar.setTag(null);
        setContainedBinding(includeDetail);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Sets the mask to 0x10 and invalidates every include, so the first scheduled pass runs
        // over all of them.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding sets no views itself, so clearing the mask is all the work it does
            // here.
            mDirtyFlags = 0;
        }
        // Runs the four includes in header, items, summary, detail order.
        ViewDataBinding.executeBindingsOn(includeHeader);
        ViewDataBinding.executeBindingsOn(includeItems);
        ViewDataBinding.executeBindingsOn(includeSummary);
        ViewDataBinding.executeBindingsOn(includeDetail);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include with pending work, so the includes after it are not
        // queried.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeItems.hasPendingBindings()) {
            return true;
        }
        if (includeSummary.hasPendingBindings()) {
            return true;
        }
        if (includeDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be nonzero; no code here tests individual bits, so 0x10
                // just marks that a pass is due.
                mDirtyFlags = 0x10L;
        }
        // Each include is reset as well, so a full invalidate also re-runs everything the includes
        // bind.
        includeHeader.invalidateAll();
        includeItems.invalidateAll();
        includeSummary.invalidateAll();
        includeDetail.invalidateAll();
        // Called after the includes are invalidated, so the one scheduled pass finds all of their
        // masks set.
        requestRebind();
    }
}
