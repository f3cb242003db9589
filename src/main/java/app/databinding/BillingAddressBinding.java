/*
 * Binds a billing address layout that has no data variables. mapBindings fills six slots from the
 * root, and the constructor passes them to BillingAddressBaseBinding. The dirty flag is the only
 * state: invalidateAll sets it to 1, executeBindings resets it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class BillingAddressBinding extends BillingAddressBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexById;
    static {
        // Ids fill slots 1 to 5. Slot 0 has no id entry and is the LinearLayout that the
        // constructor passes as addressLayout, which is why 6 is the array size.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.tvBillingAddressInfo, 1);
        viewIndexById.put(R.id.clBillingAddressInfo, 2);
        viewIndexById.put(R.id.tvBillingAddressTitle, 3);
        viewIndexById.put(R.id.edtBillingAddress, 4);
        viewIndexById.put(R.id.ivDeleteBillingAddress, 5);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public BillingAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIndexById));
    }
    /**
     * Slot 2, a ConstraintLayout, becomes rootLayout, while slot 0 becomes addressLayout. Each
     * cast assumes the view in that slot has that type.
     */
    public BillingAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the slot 0 view, which is held as addressLayout.
        this.addressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * There is no view to update, so a pass only resets the flag that invalidateAll set during
     * construction.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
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
