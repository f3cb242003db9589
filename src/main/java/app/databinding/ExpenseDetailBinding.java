/*
 * Binds a screen with four included layouts, an optional no-connection view and several plain
 * views, and pushes one activity variable into all four includes. mapBindings fills a 15-slot
 * array from layout tags, the include table and the id table, and the constructor hands those
 * slots to the superclass fields. A dirty mask records what changed: setActivity sets 0x10 and
 * invalidateAll sets 0x20. executeBindings copies and clears the mask under the object lock before
 * acting on it. Clicks go through onItemClick, which forwards to the activity by callback id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;

public class ExpenseDetailBinding extends ActivityCreateExpenseBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 4 holds the four includes, whose bindings land in slots 6 to 9; the
        // name, slot and layout arrays are matched by index, so they must stay the same length and
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            4,
            new String[] {"view_expense_info", "view_expense_list_item", "view_expense_subtotal", "view_expense_other_info"},
            new int[] {6, 7, 8, 9},
            new int[] {id.jurnal.mobile.R.layout.view_expense_info, id.jurnal.mobile.R.layout.view_expense_list_item, id.jurnal.mobile.R.layout.view_expense_subtotal, id.jurnal.mobile.R.layout.view_expense_other_info});
        // Views found by resource id take slots 10 to 14, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(id.jurnal.mobile.R.id.clToolbar, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvToolbarTile, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.nsExpense, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnBalanceDue, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDue, 14);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout lnRoot;
    public final android.widget.FrameLayout flExpense;
    public final NoConnectionBinding includeNoConnection;
    public final android.view.View.OnClickListener onBackClickListener;
    public final android.view.View.OnClickListener onSaveClickListener;

    public ExpenseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ExpenseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ExpenseContentBinding) bindings[6]
            , (ExpenseCreateBinding) bindings[7]
            , (AbstractNewExpenseCreateBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (NewExpenseCreateBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(contentHeader);
        setContainedBinding(contentFooter);
        setContainedBinding(contentBody);
        this.ivHelp.setTag(null);
        this.llSecond.setTag(null);
        setContainedBinding(includeList);
        this.lnRoot = (android.widget.LinearLayout) bindings[0];
        this.lnRoot.setTag(null);
        this.flExpense = (android.widget.FrameLayout) bindings[3];
        this.flExpense.setTag(null);
        // Slot 5 may be empty, in which case includeNoConnection is null and callers must check
        // it.
        this.includeNoConnection = (bindings[5] != null) ? NoConnectionBinding.bind((android.view.View) bindings[5]) : null;
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Both listeners call back into this binding; the ids 1 and 2 are what onItemClick
        // switches on.
        onBackClickListener = new PositionClickListener(this, 1);
        onSaveClickListener = new PositionClickListener(this, 2);
        // Must come after the listeners are created, because the 0x20 bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy then clear under the lock, so a setActivity call made while views are being
            // updated sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity activity = this.activity;
        // 0x30 covers both the activity bit and the invalidate bit. After setActivity alone the
        // mask is 0x10, and 0x10 & 0x30 = 0x10, so the activity is pushed into all four includes.
        if ((dirtyFlags & 0x30L) != 0) {
            this.contentHeader.setActivity(activity);
            this.contentFooter.setActivity(activity);
            this.contentBody.setActivity(activity);
            this.includeList.setActivity(activity);
        }
        // Only a full invalidate re-attaches the listeners: with mask 0x10, 0x10 & 0x20 = 0, so a
        // plain activity change skips this. ivHelp gets the id-1 listener and tvSubtitle the id-2
        // listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivHelp.setOnClickListener(onBackClickListener);
            this.tvSubtitle.setOnClickListener(onSaveClickListener);
        }
        // Runs each include's own pending work even when this binding's mask was zero.
        ViewDataBinding.executeBindingsOn(contentHeader);
        ViewDataBinding.executeBindingsOn(contentFooter);
        ViewDataBinding.executeBindingsOn(contentBody);
        ViewDataBinding.executeBindingsOn(includeList);
    }
    @Override
    public void setActivity(id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int callbackId, android.view.View view) {
        // callback 1 comes from the back icon, callback 2 from the toolbar text
        id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity activity = this.activity;
        // A click that arrives before an activity is set, or with an id other than 1 or 2, does
        // nothing.
        boolean activityNotNull = (activity) != (null);
        if (activityNotNull) {
            if (callbackId == 1) {
                activity.onBackPressed();
            }
            else if (callbackId == 2) {
                activity.saveExpense();
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own mask is checked first, under the lock. Each include is then checked in turn,
        // stopping at the first that reports pending work.
        if (contentHeader.hasPendingBindings()) {
            return true;
        }
        if (contentFooter.hasPendingBindings()) {
            return true;
        }
        if (contentBody.hasPendingBindings()) {
            return true;
        }
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x10 is dropped. The activity still
                // reaches the includes because the 0x30 test also matches 0x20.
                mDirtyFlags = 0x20L;
        }
        contentHeader.invalidateAll();
        contentFooter.invalidateAll();
        contentBody.invalidateAll();
        includeList.invalidateAll();
        requestRebind();
    }
}
