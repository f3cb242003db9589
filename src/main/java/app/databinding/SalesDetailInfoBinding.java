/*
 * Binds a layout with a LinearLayout root and 24 views that have ids: linear layouts, text views
 * and two recycler views. mapBindings gathers them, together with the root, into a 25-slot array,
 * and the second constructor casts each slot into the SalesOtherInfoBinding constructor. No
 * variables are bound, so executeBindings only resets the dirty flag, and text and list contents
 * must be set through the inherited fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;

public class SalesDetailInfoBinding extends SalesOtherInfoBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Maps view ids to their index in the bindings array
    static {
        // Slot 0 is reserved for the root, so the ids are numbered 1 through 24.
        sViewsWithIds.put(R.id.lnOrderNo, 1);
        sViewsWithIds.put(R.id.tvOrderNoTitle, 2);
        sViewsWithIds.put(R.id.tvOrderNo, 3);
        sViewsWithIds.put(R.id.lnQuoteNo, 4);
        sViewsWithIds.put(R.id.tvQuoteNoTitle, 5);
        sViewsWithIds.put(R.id.tvQuoteNo, 6);
        sViewsWithIds.put(R.id.lnBillingAddress, 7);
        sViewsWithIds.put(R.id.tvBillingAddress, 8);
        sViewsWithIds.put(R.id.lnShippingAddress, 9);
        sViewsWithIds.put(R.id.tvShippingAddress, 10);
        sViewsWithIds.put(R.id.lnShippingDetail, 11);
        sViewsWithIds.put(R.id.tvShippingDate, 12);
        sViewsWithIds.put(R.id.tvShippingVia, 13);
        sViewsWithIds.put(R.id.tvTrackingNo, 14);
        sViewsWithIds.put(R.id.lnMessage, 15);
        sViewsWithIds.put(R.id.tvMessageContent, 16);
        sViewsWithIds.put(R.id.lnMemo, 17);
        sViewsWithIds.put(R.id.tvMemoContent, 18);
        sViewsWithIds.put(R.id.lnCustomerRefNo, 19);
        sViewsWithIds.put(R.id.tvCustomerRefNo, 20);
        sViewsWithIds.put(R.id.lnTags, 21);
        sViewsWithIds.put(R.id.rvTag, 22);
        sViewsWithIds.put(R.id.lnAttachment, 23);
        sViewsWithIds.put(R.id.rvAttachment, 24);
    }
    /**
     * -1L sets all 64 bits, so a pending binding is reported until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public SalesDetailInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is root slot 0 plus indices 1 to 24; a smaller count would leave the highest index
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public SalesDetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the indices. The first view passed is
        // index 23, a LinearLayout, and the RecyclerViews at 24 and 22 come before all the text
        // views.
        super(bindingComponent, root,
            0
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // mapBindings has already read the root's layout tag, so it is cleared here. setRootTag
        // then tags the root with this binding for DataBindingUtil.getBinding.
        this.lnNotes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is no expression to evaluate, so only the flag is cleared and no view is
            // written here.
            dirtyFlags = 0L;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because the single possible reason to rebind is a full
            // invalidation; requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
