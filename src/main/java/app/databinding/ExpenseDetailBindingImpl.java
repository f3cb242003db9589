/*
 * Builds the concrete expense detail binding from an inflated view tree and keeps it in step with
 * its four nested bindings. The two-argument constructor asks mapBindings for 52 slots from the
 * root, using sViewsWithIds for views found by id and sIncludes for included layouts. The array
 * constructor then casts each slot into the base class's positional arguments and wires the extra
 * fields. No variables are bound at this level, so the dirty-flag methods manage mDirtyFlags and
 * forward work to the nested bindings.
 */
package app.databinding;

import android.view.View;

public class ExpenseDetailBindingImpl extends ExpenseDetailBinding2   {

    /**
     * Static and shared by every instance. It is built once in the static block before any
     * constructor runs, and its size of 52 matches the slot count given to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;


    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // Each setIncludes call gives the slot of the containing view, the include's layout name,
        // the slot the nested binding lands in, and its layout. Here view_subtotal_detail inside
        // slot 2, the CoordinatorLayout, produces the SalesDetailContentBinding in slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"view_subtotal_detail"},
            new int[] {10},
            new int[] {id.jurnal.mobile.R.layout.view_subtotal_detail});
        // Likewise, slot 3 (collapsingToolbar) yields slot 7, slot 4 (toolbar) yields slot 8, and
        // slot 5 (lnContent) yields slot 9.
        sIncludes.setIncludes(3, 
            new String[] {"view_expense_header_detail"},
            new int[] {7},
            new int[] {id.jurnal.mobile.R.layout.view_expense_header_detail});
        sIncludes.setIncludes(4, 
            new String[] {"view_sales_detail_toolbar"},
            new int[] {8},
            new int[] {id.jurnal.mobile.R.layout.view_sales_detail_toolbar});
        sIncludes.setIncludes(5, 
            new String[] {"view_sales_other_info_detail"},
            new int[] {9},
            new int[] {id.jurnal.mobile.R.layout.view_sales_other_info_detail});
        // Maps each layout id to its slot. Slots 0 to 5 and 7 to 10 are not listed here; 7 to 10
        // are filled through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is mapped by id as a plain view, and the constructor wraps it with
        // NoConnectionBinding.bind rather than treating it as an include.
        sViewsWithIds.put(id.jurnal.mobile.R.id.retry, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clToolbarTitle, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivBack, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvToolbarTile, 13);
        // The id ivHistory lands in slot 14, which the constructor passes to the parameter stored
        // as ivViewHistory.
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivHistory, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivOption, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.abDetail, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.swipeRefresh, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.nsDetail, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clExpenseTitle, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvExpenseTitle, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivExpandProduct, 21);
        sViewsWithIds.put(id.jurnal.mobile.R.id.rvExpense, 22);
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
        sViewsWithIds.put(id.jurnal.mobile.R.id.clBalanceDue, 33);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDueTitle, 34);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDueVertical, 35);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDueHorizontal, 36);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clApprove, 37);
        sViewsWithIds.put(id.jurnal.mobile.R.id.btnApprove, 38);
        sViewsWithIds.put(id.jurnal.mobile.R.id.menuContainer, 39);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fabMenu, 40);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fApprovalComment, 41);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fDownload, 42);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fPayBill, 43);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvPayBill, 44);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvDownload, 45);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvApprovalComment, 46);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grPayBill, 47);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grDownload, 48);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grApprovalComment, 49);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vApprovalComment, 50);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvNumComment, 51);
    }
    public final android.widget.FrameLayout flContent;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    public ExpenseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and returns a 52-element array indexed by slot. A
        // slot whose view is absent stays null, and the array constructor checks for null only on
        // slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public ExpenseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, then slot contents in the base constructor's
        // parameter order. For example, slot 16 (id abDetail) becomes appBarDetail and slot 38
        // becomes btnApprove. A cast throws ClassCastException if a slot holds a different widget
        // type.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (ContactDetailContentBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[41]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[43]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (SalesOtherInfoBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (SalesDetailToolbarBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (SalesDetailContentBinding) bindings[10]
            , bindings[6] != null ? NoConnectionBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[50]
            );
        // Clears the tags on the tagged views in slots 0 to 5 (coordinatorLayout, lnContent,
        // lnRoot, flContent, collapsingToolbar, toolbar), so those tags are free once mapping is
        // done.
        this.coordinatorLayout.setTag(null);
        this.lnContent.setTag(null);
        // Registers the nested binding with this one, as is also done below for salesOtherInfo,
        // salesDetailToolbar and subtotalDetail.
        setContainedBinding(this.expenseHeader);
        this.lnRoot.setTag(null);
        setContainedBinding(this.salesOtherInfo);
        setContainedBinding(this.salesDetailToolbar);
        this.flContent = (android.widget.FrameLayout) bindings[0];
        this.flContent.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3];
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.subtotalDetail);
        this.toolbar.setTag(null);
        // Stores this binding as the root view's tag, so it can be found again from the view, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer, which runs right after the
        // super call. invalidateAll then replaces it with 0x10, invalidates the four nested
        // bindings and requests a rebind, so those bindings must already be non-null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only 0x10 remains, and any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x10L;
        }
        expenseHeader.invalidateAll();
        salesDetailToolbar.invalidateAll();
        salesOtherInfo.invalidateAll();
        subtotalDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing, so
            // the 64-bit flag is never seen half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits in order: it returns true at the first nested binding with pending work,
        // and later ones are not asked.
        if (expenseHeader.hasPendingBindings()) {
            return true;
        }
        if (salesDetailToolbar.hasPendingBindings()) {
            return true;
        }
        if (salesOtherInfo.hasPendingBindings()) {
            return true;
        }
        if (subtotalDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so an invalidateAll that happens
            // during them sets fresh flags and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn hands each nested binding its own pending work, in header, toolbar,
        // other-info, subtotal order.
        executeBindingsOn(expenseHeader);
        executeBindingsOn(salesDetailToolbar);
        executeBindingsOn(salesOtherInfo);
        executeBindingsOn(subtotalDetail);
    }
    /**
     * Declared last but initialized before the constructor body runs; the all-ones value lasts
     * only until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
