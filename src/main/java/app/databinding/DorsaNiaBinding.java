/*
 * Binds the create screen layout. mapBindings fills a 15-slot array from tagged views, the id
 * table and four included layouts nested in slot 4. The constructor hands those slots to the
 * superclass, wires two click listeners and schedules a first pass. mDirtyFlags records what
 * changed: invalidateAll sets 0x20 and setActivity ORs in 0x10. executeBindings snapshots and
 * clears the flags under the lock, then pushes the activity into the four includes and attaches
 * the listeners. Clicks come back through onItemClick with source id 1 or 2, and they reach the
 * activity only when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity;
import app.listeners.PositionClickListener;

public class DorsaNiaBinding extends CreateDorsaNiaBinding
        implements PositionClickListener.ItemClickCallback {

    /**
     * Slots 6 to 9 are the four included layouts, all placed inside the view in slot 4; the table
     * size of 15 matches the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Built from slot 5 only when mapBindings put a view there; otherwise it stays null.
     */
    @Nullable
    public final NoConnectionBinding toolbarBinding;
    public final LinearLayout lnRoot;
    public final FrameLayout flContainer;

    // Listeners
    public final View.OnClickListener onPrimaryClick;
    public final View.OnClickListener onSecondaryClick;

    /**
     * Starts with every bit set, but the constructor's final invalidateAll replaces it with 0x20
     * before any binding pass reads it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, new String[]{"view_sales_quote_info", "view_sales_quote_product", "view_sales_quote_subtotal", "view_sales_quote_other_info"},
                new int[]{6, 7, 8, 9},
                new int[]{R.layout.view_sales_quote_info, R.layout.view_sales_quote_product, R.layout.view_sales_quote_subtotal, R.layout.view_sales_quote_other_info});
        // Views found by id rather than by binding tag land in slots 10 to 14, which the
        // constructor reads as the toolbar layout, toolbar title, scroll view and balance-due row
        // and text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 10);
        sViewsWithIds.put(R.id.tvToolbarTile, 11);
        sViewsWithIds.put(R.id.nsDorsaNia, 12);
        sViewsWithIds.put(R.id.lnBalanceDue, 13);
        sViewsWithIds.put(R.id.tvBalanceDue, 14);
    }


    public DorsaNiaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public DorsaNiaBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The include casts follow slot order, not listing order: slot 7 is
        // CreateDorsaNiaBinding5 and slot 6 is CreateDorsaNiaBinding2.
        super(bindingComponent, root, 4
                , (CreateDorsaNiaBinding5) bindings[7]
                , (CreateDorsaNiaBinding2) bindings[6]
                , (DorsaNiaCreateBinding) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[4]
                , (CreateDorsaNiaBinding4) bindings[9]
                , (NestedScrollView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[11]);
        this.setContainedBinding(this.products);
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.summary);
        this.ivClose.setTag(null);
        this.lnFirst.setTag(null);
        this.setContainedBinding(this.otherInfo);
        this.lnRoot = (LinearLayout) bindings[0];
        this.lnRoot.setTag(null);
        this.flContainer = (FrameLayout) bindings[3];
        this.flContainer.setTag(null);
        this.toolbarBinding = bindings[5] != null ? NoConnectionBinding.bind((View) bindings[5]) : null;
        this.lnSecond.setTag(null);
        this.setRootTag(root);
        // The second argument is the source id that onItemClick receives: 1 for the close icon and
        // 2 for lnSecond, as attached in executeBindings.
        this.onPrimaryClick = new PositionClickListener(this, 1);
        this.onSecondaryClick = new PositionClickListener(this, 2);
        // Runs last, so the first pass sees both listener fields already assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x20 on its own triggers both blocks in executeBindings,
            // because 0x20 & 0x30 is non-zero.
            mDirtyFlags = 0x20;
        }
        header.invalidateAll();
        products.invalidateAll();
        summary.invalidateAll();
        otherInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (products.hasPendingBindings()) {
            return true;
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        if (otherInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setActivity arriving mid-pass sets fresh
            // bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateDorsaNiaActivity activity = mActivity;
        // Example: after setActivity alone the flags are 0x10, so the activity reaches all four
        // includes but the listeners are not re-attached; after invalidateAll (0x20) both blocks
        // run.
        if ((dirtyFlags & 0x30L) != 0) {
            products.setActivity(activity);
            header.setActivity(activity);
            summary.setActivity(activity);
            otherInfo.setActivity(activity);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivClose.setOnClickListener(this.onPrimaryClick);
            this.lnSecond.setOnClickListener(this.onSecondaryClick);
        }

        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(products);
        ViewDataBinding.executeBindingsOn(summary);
        ViewDataBinding.executeBindingsOn(otherInfo);
    }

    @Override
    public void setActivity(@Nullable CreateDorsaNiaActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Marks only the activity bit, so the next pass forwards the activity without touching
            // the listeners.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {

        // Any other source id does nothing, and a null activity, for example a click before
        // setActivity, is ignored.
        switch (sourceId) {
            case 1: {
                CreateDorsaNiaActivity activity = mActivity;
                if ((activity != null ? true : false)) {
                    activity.onBackClicked();
                }
                break;
            }
            case 2: {
                CreateDorsaNiaActivity activity = mActivity;
                if ((activity != null ? true : false)) {
                    activity.validateAndSubmit();
                }
                break;
            }
        }
    }
}
