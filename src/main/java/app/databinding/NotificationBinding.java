/*
 * Binds a layout with an app bar, tabs and a pager, and it has no data variables. mapBindings
 * fills seven slots; six go to the ActivityInboxBinding constructor, and slot 0, a
 * ConstraintLayout, is kept here as rootLayout. The dirty flag is the only state: invalidateAll
 * sets it to 1, executeBindings resets it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class NotificationBinding extends ActivityInboxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexById;
    static {
        // Ids fill slots 1 to 6. Slot 0 has no id entry and holds the ConstraintLayout, so the
        // array size is 7.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.abNotification, 1);
        viewIndexById.put(R.id.tbNotification, 2);
        viewIndexById.put(R.id.tvTitle, 3);
        viewIndexById.put(R.id.tvAction, 4);
        viewIndexById.put(R.id.tlNotification, 5);
        viewIndexById.put(R.id.vpNotification, 6);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public NotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIndexById));
    }
    /**
     * The base takes the app bar, toolbar, tabs, two text views and the pager in that order, so
     * slot 5 is passed before slots 4 and 3. Slot 0 is not passed to the base.
     */
    public NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (id.jurnal.mobile.views.widget.CustomViewPager) bindings[6]
            );
        // Can only be assigned after super() returns; the next line then clears that view's tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * There is no view to update, so a pass only resets the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Setting 1 instead of OR-ing is enough because only one bit is used; requestRebind runs
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
