/*
 * Binds a layout made of one ConstraintLayout and one RecyclerView into the fields of
 * ViewProductListBinding. There are no bound variables, so a rebind only clears the dirty state.
 * The two-argument constructor walks the root to find the views, and the three-argument one casts
 * them into the superclass. invalidateAll then marks the binding dirty and requests a rebind;
 * executeBindings later resets the flag to zero, and hasPendingBindings reports whether that reset
 * is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;

public class CommentDetailBinding extends ViewProductListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvCommentDetail is found by its id into slot 1, and slot 0 holds the ConstraintLayout
        // passed first to the superclass, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.rvCommentDetail, 1);
    }
    // dirty flag 0x1: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CommentDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CommentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // The layout tag on the root is cleared once the views are mapped, and setRootTag then
        // tags the root with this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
