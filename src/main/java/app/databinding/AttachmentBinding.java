/*
 * Binds a layout that has no variables: it maps five views, passes them to its superclass, and
 * each rebind pass only clears a dirty flag. Construction runs mapBindings to fill a five-slot
 * array, hands the slots to the superclass, then marks everything dirty so a first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class AttachmentBinding extends BottomSheetRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 4. Slot 0 is the root container, which mapBindings finds
     * through its tag instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAttachmentInfo, 1);
        sViewsWithIds.put(R.id.clAttachmentInfo, 2);
        sViewsWithIds.put(R.id.tvAttachmentTitle, 3);
        sViewsWithIds.put(R.id.rvAttachment, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    public AttachmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the root container carried for lookup, now that mapping is done.
        this.lnContainer.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // With no variables there is nothing to push to views, so clearing the flag is all a
            // pass does.
            mDirtyFlags = 0;
        }

    }
}
