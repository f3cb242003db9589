/*
 * Binds the sales detail screen. It resolves every view of the layout by index from a 62-slot
 * array, passes them to the SalesInvoiceDetailBinding constructor, and keeps the root frame and
 * collapsing toolbar itself. It declares no variables and applies no values of its own; its work
 * is driving the four included bindings includedTotal, includedItems, includedSummary and
 * includedHeader. invalidateAll sets the single 0x10 bit and invalidates each include.
 * hasPendingBindings reports work in this binding or any include, and executeBindings clears the
 * flags and runs every include in turn.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySalesDetailBindingImpl extends SalesInvoiceDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 62 slots cover indices 0 through 61, the highest index assigned below, and match the
        // size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        // The views at indices 2, 3, 4 and 5 each host one included layout, whose bindings are
        // stored at 10, 7, 8 and 9 respectively.
        sIncludes.setIncludes(2, 
            new String[] {"view_subtotal_detail"},
            new int[] {10},
            new int[] {id.jurnal.mobile.R.layout.view_subtotal_detail});
        // Index 3 is the view later cast to CollapsingToolbarLayout, so the transaction detail
        // layout sits inside the collapsing toolbar.
        sIncludes.setIncludes(3, 
            new String[] {"view_sales_transaction_detail"},
            new int[] {7},
            new int[] {id.jurnal.mobile.R.layout.view_sales_transaction_detail});
        // Index 4 is later cast to the Toolbar, which therefore hosts the included toolbar layout.
        sIncludes.setIncludes(4, 
            new String[] {"view_sales_detail_toolbar"},
            new int[] {8},
            new int[] {id.jurnal.mobile.R.layout.view_sales_detail_toolbar});
        // Index 5, a LinearLayout, hosts the other-info include, whose binding at index 9 is
        // passed on as SalesOtherInfoBinding.
        sIncludes.setIncludes(5, 
            new String[] {"view_sales_other_info_detail"},
            new int[] {9},
            new int[] {id.jurnal.mobile.R.layout.view_sales_other_info_detail});
        // Index 6 and indices 11 through 61 are views found by resource id. Together with the
        // tagged views and includes at 0 to 10, they fill every slot of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The retry view at index 6 is not cast; the constructor wraps it with
        // NoConnectionBinding.bind when it is present.
        sViewsWithIds.put(id.jurnal.mobile.R.id.retry, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clToolbarTitle, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivBack, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvToolbarTile, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivHistory, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivOption, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.abDetail, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.swipeRefresh, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.nsDetail, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clProductTitle, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvProductTitle, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvWareHouse, 21);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivExpandProduct, 22);
        sViewsWithIds.put(id.jurnal.mobile.R.id.rvProduct, 23);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnOtherInfoTitle, 24);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivExpandOtherInfo, 25);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clUpdateHistory, 26);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvLastUpdateTitle, 27);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvUpdateDate, 28);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvViewHistory, 29);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clComment, 30);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCommentTitle, 31);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCommentCount, 32);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvViewComment, 33);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clBalanceDue, 34);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDueTitle, 35);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDueVertical, 36);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDueHorizontal, 37);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clApprove, 38);
        sViewsWithIds.put(id.jurnal.mobile.R.id.btnApprove, 39);
        sViewsWithIds.put(id.jurnal.mobile.R.id.menuContainer, 40);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fabMenu, 41);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fReceivePayment, 42);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fApprovalComment, 43);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fDownload, 44);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fSendEmail, 45);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fPaymentUrl, 46);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fShareWA, 47);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShareWA, 48);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvPaymentUrl, 49);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvSendMail, 50);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvDownload, 51);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvApprovalComment, 52);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvReceivePayment, 53);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grShareWa, 54);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grPaymentUrl, 55);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grSendMail, 56);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grDownload, 57);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grApprovalComment, 58);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grReceivePayment, 59);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vApprovalComment, 60);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvNumComment, 61);
    }
    /**
     * Bound from index 0, the layout's root view, and kept on this class rather than passed up.
     */
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    /**
     * Bound from index 3, which also hosts the transaction detail include.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    public ActivitySalesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 62-slot array. Only index 6 is tested for null before use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    public ActivitySalesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the superclass constructor parameter by
        // parameter. A swap between two slots with the same cast type still compiles and binds the
        // wrong view, so indices need checking against sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (SummaryBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[43]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[44]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[45]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[46]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[47]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[58]
            , (androidx.constraintlayout.widget.Group) bindings[57]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[59]
            , (androidx.constraintlayout.widget.Group) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (SalesOtherInfoBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (SalesDetailToolbarBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (SalesDetailContentBinding) bindings[10]
            , bindings[6] != null ? NoConnectionBinding.bind((View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[60]
            );
        // Clears the tags on views that mapping located by tag, leaving those tags free for other
        // use.
        this.coordinatorLayout.setTag(null);
        this.lnActions.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.includedTotal);
        this.lnHeader.setTag(null);
        setContainedBinding(this.includedSummary);
        setContainedBinding(this.includedItems);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3];
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.includedHeader);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the full-rebind bit and invalidates every include, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the single 0x10 bit. Only its being nonzero
                // matters, since executeBindings tests no bits.
                mDirtyFlags = 0x10L;
        }
        // Includes hold their own dirty state, so each is invalidated explicitly before one rebind
        // is requested for the whole tree.
        includedTotal.invalidateAll();
        includedItems.invalidateAll();
        includedSummary.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then the includes, returning true at the first with pending
        // work. The result is false only when all five are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTotal.hasPendingBindings()) {
            return true;
        }
        if (includedItems.hasPendingBindings()) {
            return true;
        }
        if (includedSummary.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared without being read, because no step below depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each include in a fixed order: total, items, summary,
        // header.
        executeBindingsOn(includedTotal);
        executeBindingsOn(includedItems);
        executeBindingsOn(includedSummary);
        executeBindingsOn(includedHeader);
    }
    // dirty flag: 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
