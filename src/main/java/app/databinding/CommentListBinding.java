/*
 * Binds the comment-list layout to the view fields of CommentBinding. mapBindings fills a 16-slot
 * array, with slots 2 to 15 found by view id through sViewsWithIds, and the second constructor
 * casts each slot into the superclass constructor. Slot 1, when present, is wrapped as a
 * NoConnectionBinding. No data is bound here, so dirtyFlags only records that t() asked for a
 * pass; i() clears it and r() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class CommentListBinding extends CommentBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.blankComment, 2);
        sViewsWithIds.put(R.id.imgNoComments, 3);
        sViewsWithIds.put(R.id.tvNoComments, 4);
        sViewsWithIds.put(R.id.clContent, 5);
        sViewsWithIds.put(R.id.rvListComment, 6);
        sViewsWithIds.put(R.id.clListTag, 7);
        sViewsWithIds.put(R.id.vIndicator, 8);
        sViewsWithIds.put(R.id.rvListTag, 9);
        sViewsWithIds.put(R.id.commentBar, 10);
        sViewsWithIds.put(R.id.tvClosedComment, 11);
        sViewsWithIds.put(R.id.icSend, 12);
        sViewsWithIds.put(R.id.cvSendComment, 13);
        sViewsWithIds.put(R.id.edtSendComment, 14);
        sViewsWithIds.put(R.id.grComment, 15);
    }

    public final NoConnectionBinding toolbarBinding;
    /**
     * Starts with every bit set; the constructor's call to t() replaces that with 1.
     */
    public long dirtyFlags = -1L;

    public CommentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }

    public CommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. A slot
        // whose view has another type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.ImageButton) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[8]
        );
        this.headerLayout.setTag(null);
        // the included layout may be absent from this configuration
        Object include = bindings[1];
        // A null slot leaves toolbarBinding null, so readers must check it before use.
        this.toolbarBinding = (include != null) ? NoConnectionBinding.bind((android.view.View) include) : null;

        C(root);
        t();
    }

    @Override
    public void i() {
        synchronized (this) {
            // Clears the flags without touching any view, since nothing here is bound to data.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        z();
    }

}
