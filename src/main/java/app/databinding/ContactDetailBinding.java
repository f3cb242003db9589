/*
 * Concrete binding for a contact detail layout with 48 id-tagged views plus a root. The
 * constructor has mapBindings collect every view into a 49-slot array, passes the views to
 * NewContactDetailBinding in that class's parameter order, and then calls invalidateAll. Binding
 * state is one dirty-flag word guarded by the instance lock. invalidateAll sets it and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.jurnal.mobile.R;

public class ContactDetailBinding extends NewContactDetailBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in this table; the
     * constructor casts it as the root ConstraintLayout, so the ids run from 1 to 48 and the array
     * holds 49 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pbContactDetail, 1);
        sViewsWithIds.put(R.id.retry, 2);
        sViewsWithIds.put(R.id.ivTryAgain, 3);
        sViewsWithIds.put(R.id.tvNoConnection, 4);
        sViewsWithIds.put(R.id.tvMessages, 5);
        sViewsWithIds.put(R.id.btnRetry, 6);
        sViewsWithIds.put(R.id.srlContactDetail, 7);
        sViewsWithIds.put(R.id.clContainer, 8);
        sViewsWithIds.put(R.id.clHeader, 9);
        sViewsWithIds.put(R.id.tvContactName, 10);
        sViewsWithIds.put(R.id.tvContactCompany, 11);
        sViewsWithIds.put(R.id.svContactDetail, 12);
        sViewsWithIds.put(R.id.clDetail, 13);
        sViewsWithIds.put(R.id.grEmail, 14);
        sViewsWithIds.put(R.id.icEmail, 15);
        sViewsWithIds.put(R.id.tvTitleEmail, 16);
        sViewsWithIds.put(R.id.tvDescEmail, 17);
        sViewsWithIds.put(R.id.grHandPhone, 18);
        sViewsWithIds.put(R.id.icHandPhone, 19);
        sViewsWithIds.put(R.id.tvTitleHandPhone, 20);
        sViewsWithIds.put(R.id.tvDescHandPhone, 21);
        sViewsWithIds.put(R.id.grTelePhone, 22);
        sViewsWithIds.put(R.id.icTelePhone, 23);
        sViewsWithIds.put(R.id.tvTitleTelePhone, 24);
        sViewsWithIds.put(R.id.tvDescTelePhone, 25);
        sViewsWithIds.put(R.id.grFax, 26);
        sViewsWithIds.put(R.id.tvTitleFax, 27);
        sViewsWithIds.put(R.id.tvDescFax, 28);
        sViewsWithIds.put(R.id.grNPWP, 29);
        sViewsWithIds.put(R.id.tvTitleNPWP, 30);
        sViewsWithIds.put(R.id.tvDescNPWP, 31);
        sViewsWithIds.put(R.id.tvAddress, 32);
        sViewsWithIds.put(R.id.grBilling, 33);
        sViewsWithIds.put(R.id.tvTitleBilling, 34);
        sViewsWithIds.put(R.id.tvDescBilling, 35);
        sViewsWithIds.put(R.id.grShipping, 36);
        sViewsWithIds.put(R.id.tvTitleShipping, 37);
        sViewsWithIds.put(R.id.tvDescShipping, 38);
        sViewsWithIds.put(R.id.tvAccountMapping, 39);
        sViewsWithIds.put(R.id.grAR, 40);
        sViewsWithIds.put(R.id.tvTitleAR, 41);
        sViewsWithIds.put(R.id.tvDescAR, 42);
        sViewsWithIds.put(R.id.grAP, 43);
        sViewsWithIds.put(R.id.tvTitleAP, 44);
        sViewsWithIds.put(R.id.tvDescAP, 45);
        sViewsWithIds.put(R.id.grTerm, 46);
        sViewsWithIds.put(R.id.tvTitleTerm, 47);
        sViewsWithIds.put(R.id.tvDescTerm, 48);
    }
    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll overwrites it with 1, so a
     * new binding reports pending bindings until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ContactDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 49-slot array indexed by sViewsWithIds. For
        // example, the view with id tvContactName lands in slot 10 and is cast to
        // AppCompatTextView in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public ContactDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. If a slot
        // holds a view whose type differs from its cast, building the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[46]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[3]
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[7]
            , (NestedScrollView) bindings[12]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[42]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[48]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[47]
        );
        // Sets contactInfoLayout's tag back to null now that the views have been mapped.
        this.contactInfoLayout.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil lookups on the root view can
        // return it.
        setRootTag(root);
        // Marks the binding dirty and has requestRebind schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is written to any view. Executing only resets the flag to 0, under the same lock
        // that invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock so a concurrent invalidateAll is never half seen. Any
        // non-zero value counts as pending, including the initial -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind, so hasPendingBindings already returns true while
        // the rebind is still queued.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
