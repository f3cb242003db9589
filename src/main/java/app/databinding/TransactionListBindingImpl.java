/*
 * Builds the concrete transaction list binding from an inflated tree. mapBindings fills 14 slots:
 * slots 4 to 13 come from sViewsWithIds, and slots 0 to 3 hold two ConstraintLayouts and two areas
 * wrapped with view bindings. No variables are bound, so the dirty-flag methods only record
 * whether a rebind was requested.
 */
package app.databinding;

import android.view.View;

public class TransactionListBindingImpl extends TransactionListBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Null because there are no data-binding includes; the two wrapped areas in slots 2 and 3
        // are bound with their own bind methods instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(id.jurnal.mobile.R.id.clContent, 4);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ablTransactionList, 5);
        sViewsWithIds.put(id.jurnal.mobile.R.id.toolbarTransactionList, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvToolbarTile, 7);
        sViewsWithIds.put(id.jurnal.mobile.R.id.swipeRefresh, 8);
        sViewsWithIds.put(id.jurnal.mobile.R.id.rvNotification, 9);
        sViewsWithIds.put(id.jurnal.mobile.R.id.flLoadMore, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvEmptyTitle, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvEmptyDes, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.groupEmptyNotification, 13);
    }
    /**
     * Null when slot 2 is empty, as emptyNotification is for slot 3, so read both with a null
     * check.
     */
    public final NoConnectionBinding retryLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout clTopContent;
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomContent;
    public final NoDataBinding emptyNotification;

    public TransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public TransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, then slot contents in the base constructor's order. For
        // example, slot 5 (id ablTransactionList) becomes ablTransactionList and slot 12 becomes
        // tvEmptyDes.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.retryLayout = bindings[2] != null ? NoConnectionBinding.bind((android.view.View) bindings[2]) : null;
        this.clTopContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on this tagged view so it is free after mapping, and the same is done for
        // clBottomContent.
        this.clTopContent.setTag(null);
        this.clBottomContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clBottomContent.setTag(null);
        this.emptyNotification = bindings[3] != null ? NoDataBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole job: after this, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
