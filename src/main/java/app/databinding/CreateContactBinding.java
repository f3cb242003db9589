/*
 * Binds the create-contact form layout to the view fields of NewCreateContactBinding. The first
 * constructor has mapBindings collect 53 slots from the root. The second casts slots 1 to 52 into
 * the superclass constructor and keeps slot 0 as the NestedScrollView root. No data variables are
 * bound, so the three overrides only manage a dirtyFlags word: t() marks it non-zero and calls
 * z(), r() reports whether it is non-zero, and i() resets it to zero. Construction ends with
 * C(root) and then t(), after every field is assigned.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CreateContactBinding extends NewCreateContactBinding {
    /**
     * Null tells mapBindings that this layout has no included bindings to map.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Shared by every instance; it is filled once by the static block below and then read by
     * mapBindings in the first constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry pairs a view id with its slot, and the 52 entries use slots 1 to 52 without
        // gaps, so slot 0 stays free for the root view. Adding a view means four changes: a new id
        // here, a slot number one past the highest, a larger slot count in the first constructor,
        // and a matching cast in the super call.
        sViewsWithIds.put(id.jurnal.mobile.R.id.pbCreateContact, 1);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnToolbar, 2);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivBack, 3);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTitleText, 4);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCreate, 5);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvContactInfo, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tilFullName, 7);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tietFullName, 8);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvErrorName, 9);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clEmailContainer, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvEmail, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.rvEmail, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icAddEmail1, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvAddEmail1, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grAddEmail1, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icAddEmail2, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvAddEmail2, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grAddEmail2, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vEmail, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tilHandPhone, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tietHandPhone, 21);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tilTelePhone, 22);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tietTelePhone, 23);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tilCompanyName, 24);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tietCompanyName, 25);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tilFax, 26);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tietFax, 27);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tilNPWP, 28);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tietNPWP, 29);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vContactInfo, 30);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vAddress, 31);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vAR, 32);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vAP, 33);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vDefaultTerm, 34);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvAddress, 35);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tilBillingAddress, 36);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tietBillingAddress, 37);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tilShippingAddress, 38);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tietShippingAddress, 39);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvAccountMapping, 40);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvAR, 41);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvARValue, 42);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icARMove, 43);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvAP, 44);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvAPValue, 45);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icAPMove, 46);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTerm, 47);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTermValue, 48);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icTermMove, 49);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnAR, 50);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnAP, 51);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnTerm, 52);
    }

    /**
     * Declared in this class and filled from slot 0, the root of the layout.
     */
    public final NestedScrollView scrollView;
    /**
     * Starts as -1 with all 64 bits set; t() in the constructor overwrites it with 1, and i() sets
     * it back to 0.
     */
    public long dirtyFlags = -1L;

    public CreateContactBinding(DataBindingComponent bindingComponent, View root) {
        // 53 is one more than the highest slot, 52, in sViewsWithIds, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, includes, sViewsWithIds));
    }

    public CreateContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, which is not slot order:
        // slot 10 comes first, then 15 and 18. If a slot holds a view of another type, the cast
        // throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[51]
                , (android.view.View) bindings[50]
                , (android.view.View) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[37]
                , (com.google.android.material.textfield.TextInputEditText) bindings[25]
                , (com.google.android.material.textfield.TextInputEditText) bindings[27]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[29]
                , (com.google.android.material.textfield.TextInputEditText) bindings[39]
                , (com.google.android.material.textfield.TextInputEditText) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[19]
        );
        // Slot 0 has no id entry, so the root view takes it; the cast assumes the layout root is a
        // NestedScrollView.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout put on the root, now that the root has been mapped into its
        // slot.
        this.scrollView.setTag(null);
        C(root);
        // Runs last, so the flags are marked only after every field above is set.
        t();
    }

    @Override
    public void i() {
        synchronized (this) {
            // Nothing is bound to data here, so executing the pending work only clears the flags,
            // under the same lock that t() and r() use.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        // Holds the lock only for the read; any non-zero value, including the initial -1, counts
        // as pending.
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
            // Assigns 1 instead of OR-ing, so earlier bits are dropped. Since i() looks at no
            // bits, only zero versus non-zero matters.
            dirtyFlags = 1;
        }
        // Called after the lock is released, so z() runs without holding this binding's monitor.
        z();
    }

}
