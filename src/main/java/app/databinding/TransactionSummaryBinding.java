/*
 * Binding for a layout with 19 id-tagged views and a ConstraintLayout root, mapped into
 * ContactDetailContentBinding. It follows a plain dirty-flag cycle: the constructor's
 * invalidateAll sets the flag to 1 and queues a rebind, and executeBindings resets it to 0 without
 * writing to any view. hasPendingBindings reports any non-zero value, reading it under the same
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class TransactionSummaryBinding extends ContactDetailContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 19 in declaration order. Slot 0 is cast as the ConstraintLayout root in
     * the constructor, so mapBindings is asked for 20 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTransactionTop, 1);
        sViewsWithIds.put(R.id.tvTransactionNo, 2);
        sViewsWithIds.put(R.id.lnStatusIndicator, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.ivStatusIndicator, 5);
        sViewsWithIds.put(R.id.tvTo, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.vCenter, 8);
        sViewsWithIds.put(R.id.clTransactionBottom, 9);
        sViewsWithIds.put(R.id.tvTransactionDateTitle, 10);
        sViewsWithIds.put(R.id.tvTransactionDate, 11);
        sViewsWithIds.put(R.id.tvDueDateTitle, 12);
        sViewsWithIds.put(R.id.tvDueDate, 13);
        sViewsWithIds.put(R.id.tvTermTitle, 14);
        sViewsWithIds.put(R.id.tvTerm, 15);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle, 16);
        sViewsWithIds.put(R.id.tvPaymentMethod, 17);
        sViewsWithIds.put(R.id.tvPayFromTitle, 18);
        sViewsWithIds.put(R.id.tvPayFrom, 19);
    }
    public long mDirtyFlags = -1L;

    public TransactionSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // For example, the view with id vCenter lands in slot 8 and is passed as the last
        // argument, typed as a plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public TransactionSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so slots appear out of sequence; slot
        // 9 comes first, before the root at slot 0.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[8]
        );
        // Clears bodyLayout's tag now that mapping no longer needs it.
        this.bodyLayout.setTag(null);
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
