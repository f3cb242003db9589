/*
 * Binds the status row. View ids fill slots 1 to 5, slot 0 is the root LinearLayout, and the
 * constructor hands the cast views to the SalesDetailToolbarBinding base. That base lets an
 * instance fit the includeItems field of ReceivePaymentDetailBinding. With no variables, the dirty
 * flag only records whether a pass is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class StatusInfoBinding extends SalesDetailToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lnStatusInfo, 1);
        sViewsWithIds.put(R.id.tvTransactionNo, 2);
        sViewsWithIds.put(R.id.lnStatusIndicator, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.ivStatusIndicator, 5);
    }

    public long mDirtyFlags = -1L;

    public StatusInfoBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Six slots, indexes 0 to 5, match the highest index in the table.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    public StatusInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears lnLeft's tag before setRootTag links the root view to this binding.
        this.lnLeft.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit, then schedules a pass through requestRebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
