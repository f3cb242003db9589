/*
 * Binds a two-section layout that has no data variables. The one-argument constructor fills 17
 * slots with mapBindings. The three-argument constructor passes those 17 views to the
 * SummaryBinding constructor, clears the tag on headerLayout, tags the root and calls
 * invalidateAll. The dirty flag is the only state: invalidateAll sets it to 1, executeBindings
 * resets it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class TransactionDetailBinding extends SummaryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexById;
    static {
        // Ids fill slots 1 to 16. Slot 0 has no id entry and is the ConstraintLayout passed second
        // to the base, so 17 is the array size.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.clTransactionTop, 1);
        viewIndexById.put(R.id.tvTransactionNo, 2);
        viewIndexById.put(R.id.lnStatusIndicator, 3);
        viewIndexById.put(R.id.tvStatus, 4);
        viewIndexById.put(R.id.ivStatusIndicator, 5);
        viewIndexById.put(R.id.tvTo, 6);
        viewIndexById.put(R.id.tvUserName, 7);
        viewIndexById.put(R.id.tvEmail, 8);
        viewIndexById.put(R.id.vCenter, 9);
        viewIndexById.put(R.id.clTransactionBottom, 10);
        viewIndexById.put(R.id.tvTransactionDateTitle, 11);
        viewIndexById.put(R.id.tvTransactionDate, 12);
        viewIndexById.put(R.id.tvDueDateTitle, 13);
        viewIndexById.put(R.id.tvDueDate, 14);
        viewIndexById.put(R.id.tvTermTitle, 15);
        viewIndexById.put(R.id.tvTerm, 16);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * Builds the 17-slot array from the root and delegates to the three-argument constructor.
     */
    public TransactionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIndexById));
    }
    /**
     * Slots are passed out of numeric order to match the base's parameter order; for example, slot
     * 10 goes first and slot 0 second. Each cast assumes the view found in that slot has that
     * type.
     */
    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // headerLayout is a field of the base, so it exists only after super() returns, and
        // clearing its tag here depends on that order.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * No view reads data, so a pass just resets the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    /**
     * True from construction until the first executeBindings pass, because the flag starts at -1
     * and invalidateAll then sets it to 1.
     */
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
