/*
 * Binds a layout with a LinearLayout root and five views that have ids: two text views, a
 * ConstraintLayout, an edit text and an image view. mapBindings walks the inflated tree once and
 * collects them into an array, and the second constructor passes that array to SalesSearchBinding.
 * No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import id.jurnal.mobile.R;

public class MessageInputBinding extends SalesSearchBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Maps view ids to their index in the bindings array
    static {
        // Indices start at 1 because slot 0 of the bindings array holds the root view.
        sViewsWithIds.put(R.id.tvMessageInfo, 1);
        sViewsWithIds.put(R.id.clMessageInfo, 2);
        sViewsWithIds.put(R.id.tvMessageTitle, 3);
        sViewsWithIds.put(R.id.edtMessage, 4);
        sViewsWithIds.put(R.id.ivDeleteMessage, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public MessageInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root slot plus indices 1 to 5, and it must be larger than the
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not index order: index 2, the
        // ConstraintLayout, comes first, and the root at index 0 comes fourth.
        super(bindingComponent, root,
            0
            , (ConstraintLayout) bindings[2]
            , (AppCompatEditText) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // mapBindings has finished with the root's layout tag, so the tag is cleared. setRootTag
        // then stores this binding on the root so that DataBindingUtil.getBinding(root) can find
        // it.
        this.lnContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }
}
