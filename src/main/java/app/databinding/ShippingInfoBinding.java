/*
 * Binds the shipping-information section. A static table gives view ids for slots 1 to 22 in the
 * array that mapBindings fills. The constructor casts each slot to its widget type for the
 * IncludedTagsBinding base, and a dirty flag records whether a binding pass is pending. No
 * variables are bound, so executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShippingInfoBinding extends IncludedTagsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // Slot 0 is absent from the table; the constructor reads it as the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingInfo, 1);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnShippingInfo, 2);
        sViewsWithIds.put(id.jurnal.mobile.R.id.swAddShippingInfo, 3);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnShippingContent, 4);
        sViewsWithIds.put(id.jurnal.mobile.R.id.swSameAddress, 5);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingAddressTitle, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.edtShippingAddress, 7);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivDeleteShippingAddress, 8);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingDateTitle, 9);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingDate, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivCalendar, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivDeleteShippingDate, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingFeeTitle, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingFeeSymbol, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.edtShippingFee, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivDeleteShippingFee, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingViaTitle, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.edtShippingVia, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivDeleteShippingVia, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTrackingNo, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.edtTrackingNo, 21);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivDeleteTrackingNo, 22);
    }

    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll, so the binding begins with
     * a pass pending.
     */
    public long mDirtyFlags = -1L;

    public ShippingInfoBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 23 slots cover indexes 0 to 22. A view added to the table needs this count raised so
        // that its index stays in range.
        this(component, view, mapBindings(component, view, 23, sIncludes, sViewsWithIds));
    }

    public ShippingInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, grouped by widget type (edit
        // texts, image views, layouts, switches, text views), not slot order. A cast that does not
        // match the view in the layout throws ClassCastException during construction.
        super(component, view, 0
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[15]
                , (AppCompatEditText) bindings[18]
                , (AppCompatEditText) bindings[21]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[22]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (SwitchCompat) bindings[3]
                , (SwitchCompat) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
        );
        // Clears the tag of lnThree before setRootTag links the root view to this binding.
        this.lnThree.setTag(null);
        this.setRootTag(view);
        // Called last, so the pending flag is set only once every field holds its view.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass has nothing to apply, so it only marks the binding clean under the lock.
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
            // 1 is the only bit this class uses; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
