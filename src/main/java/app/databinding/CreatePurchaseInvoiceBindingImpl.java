/*
 * Concrete binding for a 23-view layout. It hands the views to the superclass, attaches two
 * position-tagged click listeners on the first bind pass, and sends both clicks to openOtherInfo
 * on the activity set at click time. Access to the dirty mask is synchronized on the binding:
 * invalidateAll sets bit 0x2 and setActivity ORs in 0x1. executeBindings swaps the mask for zero
 * and acts only on 0x2, and hasPendingBindings is true while any bit remains.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.PositionClickListener;

/**
 * Each PositionClickListener made in the constructor calls onItemClick back with the position it
 * was built with.
 */
public class CreatePurchaseInvoiceBindingImpl extends CreatePurchaseInvoiceBinding4 implements app.listeners.PositionClickListener.ItemClickCallback {

    /**
     * Null means mapBindings has no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id lookups fill slots 3 to 22 of the bindings array; slots 0 to 2 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnOtherInfoHeader, 3);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvOtherInfoTitle, 4);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnBillingAddress, 5);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBillingAddress, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnShippingAddress, 7);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingAddress, 8);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnShippingDetail, 9);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingDate, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingVia, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTrackingNo, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnMessage, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvMessageContent, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnMemo, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvMemoContent, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnCustomerRefNo, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCustomerRefNo, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnTags, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.rvTag, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnAttachment, 21);
        sViewsWithIds.put(id.jurnal.mobile.R.id.rvAttachment, 22);
    }
    /**
     * Final listeners built once: mCallback1 carries position 1 and mCallback2 carries position 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CreatePurchaseInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is one more than slot 22, the highest index read below. A smaller count would
        // make those reads throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public CreatePurchaseInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot cast must match the superclass parameter in the same position, otherwise
        // construction fails with ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the three bound views and links the root to this binding before the
        // listeners and the first bind are set up.
        this.lnSixth.setTag(null);
        this.tvFirst.setTag(null);
        this.btnOtherInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the listener bit and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2. Nothing is lost, because executeBindings
                // does no work for 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, for example 0x1 from setActivity alone, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the activity and schedules a rebind
     */
    @Override
    public void setActivity(@Nullable id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity Activity) {
        // The field is read directly by onItemClick, so the next click uses the new activity even
        // before the rebind runs.
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 only records the change; no view depends on it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 and then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Handles clicks forwarded by the click listeners
     */
    @Override
    public final void onItemClick(int position, View view) {
        // Both positions fall into a single branch that calls openOtherInfo; a position other than
        // 1 or 2 does nothing.
        switch(position) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                // A click with no activity set is dropped.
                if (activityJavaLangObjectNull) {



                    activity.openOtherInfo();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock keeps bits set by other threads after the
        // lock is released for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 triggers view work. The constructor leaves 0x2, so the first pass wires both
        // listeners; a mask of just 0x1 is cleared with no view changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // tvFirst gets position 2 and btnOtherInfo gets position 1; both lead to
            // openOtherInfo.
            this.tvFirst.setOnClickListener(mCallback2);
            this.btnOtherInfo.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
