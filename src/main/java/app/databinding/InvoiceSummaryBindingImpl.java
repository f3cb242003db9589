/*
 * Maps the invoice summary layout's views into the fields of SalesDetailContentBinding: a scroll
 * container in slot 0, an indicator frame, a subtotal detail block, and title/value text pairs for
 * subtotal, extra amount, per-line discount, discount, tax, shipping fee, withholding, deposit and
 * amount paid. No data is bound here: executeBindings only clears the dirty flags, so whatever
 * code holds this binding must write the texts itself. The dirty-flag cycle still runs, so
 * hasPendingBindings reports true until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InvoiceSummaryBindingImpl extends SalesDetailContentBinding  {

    /**
     * No included layouts are declared, so only the tagged scroll container and the 21 ids below
     * are resolved.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 21 are found by view id; slot 0 is the tagged root, the NestedScrollView.
        sViewsWithIds.put(id.jurnal.mobile.R.id.flIndicator, 1);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvSubtotalTitle, 2);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvSubtotal, 3);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvMoreAmountTitle, 4);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvMoreAmount, 5);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clSubtotalDetail, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvDiscountPerLinesTitle, 7);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvDiscountPerLines, 8);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvDiscountTitle, 9);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvDiscount, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTaxTitle, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTax, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingFeeTitle, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvShippingFee, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvWithholdingTitle, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvWithholding, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvDepositTitle, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvDeposit, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvPaymentPaidTitle, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvPaymentPaid, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vTemp, 21);
    }

    public InvoiceSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public InvoiceSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order; for example
        // each value TextView comes before its title, so slot 18 (tvDeposit) is passed before slot
        // 17 (tvDepositTitle).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[21]
            );
        // Only svContent carries a binding tag, so it is the only view whose tag is cleared.
        this.svContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks the whole layout as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags without reading them is enough because no view depends on a
            // variable; after this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
