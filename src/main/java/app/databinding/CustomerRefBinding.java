/*
 * Binds the customer-reference layout to the view fields of BillingAddressBaseBinding. mapBindings
 * fills six slots: 1 to 5 are found by id and slot 0 is taken by the root LinearLayout. No data is
 * bound, so dirtyFlags only tracks whether t() requested a pass that i() has not yet cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class CustomerRefBinding extends BillingAddressBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCustomerRefInfo, 1);
        sViewsWithIds.put(R.id.clCustomerRefInfo, 2);
        sViewsWithIds.put(R.id.tvCustomerRefTitle, 3);
        sViewsWithIds.put(R.id.edtCustomerRef, 4);
        sViewsWithIds.put(R.id.ivDeleteCustomerRef, 5);
    }

    public long dirtyFlags = -1L;

    public CustomerRefBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    public CustomerRefBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters; slot 0, the root, goes in fourth place.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.addressLayout.setTag(null);
        C(root);
        t();
    }

    @Override
    public void i() {
        synchronized (this) {
            // Resets the flags under the lock that r() reads with; no view changes.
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
            // Assigning 1 replaces the initial -1, so r() stays true until i() runs.
            dirtyFlags = 1;
        }
        z();
    }

}
