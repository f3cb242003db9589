/*
 * Binds a header layout that has no variables or expressions. The views are found once in the
 * constructor, and the dirty-flag cycle only records that a first bind is pending and then clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class HeaderTextBinding extends AbstractHeaderTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header text view is found by id, at slot 1; slot 0 holds the root, out of the 2
        // slots that mapBindings fills.
        sViewsWithIds.put(R.id.tv_header, 1);
    }

    /**
     * The value -1 sets every bit, so a bind is pending from the start; invalidateAll in the
     * constructor then narrows it to 1.
     */
    public long mDirtyFlags = -1;

    public HeaderTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public HeaderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // There is nothing to update, so executing bindings only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
