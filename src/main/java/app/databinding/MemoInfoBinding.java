/*
 * Binds a memo input layout into the fields of ViewCommentInputBinding: a LinearLayout, a
 * ConstraintLayout, two TextViews, an AppCompatEditText and an AppCompatImageView. There are no
 * bound variables, so executeBindings only clears the flag that the constructor's invalidateAll
 * sets. hasPendingBindings tells whether that clear is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class MemoInfoBinding extends ViewCommentInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 5, and slot 0 is left out of this map; the constructor reads slot 0
        // as the LinearLayout, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.tvMemoInfo, 1);
        sViewsWithIds.put(R.id.clMemoInfo, 2);
        sViewsWithIds.put(R.id.tvMemoTitle, 3);
        sViewsWithIds.put(R.id.edtMemo, 4);
        sViewsWithIds.put(R.id.ivDeleteMemo, 5);
    }
    // dirty flag 0x1: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MemoInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 6-entry array, with one entry per view
        // listed above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MemoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order, giving slots 2,
        // 4, 5, 0, 1, 3 in that sequence; if a view moves in the layout, both the map and these
        // indices must change.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (AppCompatEditText) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.llContent.setTag(null);
        setRootTag(root);
        // Called last, so the rebind is requested only after every field and the root tag are in
        // place.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses to set it, so
        // hasPendingBindings never sees a half-done update.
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
