/*
 * Binding for a layout of four TextViews under a NestedScrollView root, mapped into
 * ScrollDetailsBinding through five slots. The dirty flag only tracks whether a rebind is queued,
 * because executeBindings writes nothing to the views. invalidateAll sets the flag to 1 and
 * requests a rebind, and hasPendingBindings reports any non-zero value under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class PaymentAmountBinding extends ScrollDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPaymentAmountTitle, 1);
        sViewsWithIds.put(R.id.tvPaymentAmount, 2);
        sViewsWithIds.put(R.id.tvWithholdingTitle, 3);
        sViewsWithIds.put(R.id.tvWithholding, 4);
    }
    public long mDirtyFlags = -1L;

    public PaymentAmountBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PaymentAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        // Clears the scroll view's tag once mapping is done. setRootTag then stores this binding
        // on root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
