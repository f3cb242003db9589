/*
 * Binds a layout with a ConstraintLayout root and 18 views that have ids: six floating action
 * buttons, six AppCompatTextViews, five Groups and one plain View. mapBindings fills a 19-slot
 * array, and the second constructor casts each slot into the SalesDetailActionsBinding
 * constructor. No variables are bound, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.jurnal.mobile.R;

public class SalesFabMenuBinding extends SalesDetailActionsBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Maps view ids to their index in the bindings array
    static {
        // Indices run from 1 to 18 because slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.fabMenu, 1);
        sViewsWithIds.put(R.id.fReceivePayment, 2);
        sViewsWithIds.put(R.id.fApprovalComment, 3);
        sViewsWithIds.put(R.id.fDownload, 4);
        sViewsWithIds.put(R.id.fSendEmail, 5);
        sViewsWithIds.put(R.id.fPaymentUrl, 6);
        sViewsWithIds.put(R.id.tvPaymentUrl, 7);
        sViewsWithIds.put(R.id.tvSendMail, 8);
        sViewsWithIds.put(R.id.tvDownload, 9);
        sViewsWithIds.put(R.id.tvApprovalComment, 10);
        sViewsWithIds.put(R.id.tvReceivePayment, 11);
        sViewsWithIds.put(R.id.grPaymentUrl, 12);
        sViewsWithIds.put(R.id.grSendMail, 13);
        sViewsWithIds.put(R.id.grDownload, 14);
        sViewsWithIds.put(R.id.grApprovalComment, 15);
        sViewsWithIds.put(R.id.grReceivePayment, 16);
        sViewsWithIds.put(R.id.vApprovalComment, 17);
        sViewsWithIds.put(R.id.tvNumComment, 18);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long dirtyFlags = -1L;

    public SalesFabMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus indices 1 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public SalesFabMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. A wrong index fails only at run time with a
        // ClassCastException when the types differ, and silently swaps two views when they share a
        // type. Index 17 is cast to a plain View, so its field offers only View methods.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[3]
            , (FloatingActionButton) bindings[4]
            , (FloatingActionButton) bindings[6]
            , (FloatingActionButton) bindings[2]
            , (FloatingActionButton) bindings[5]
            , (FloatingActionButton) bindings[1]
            , (Group) bindings[15]
            , (Group) bindings[14]
            , (Group) bindings[12]
            , (Group) bindings[16]
            , (Group) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[17]
            );
        // The root's layout tag is not needed once mapBindings has run. Clearing it and then
        // calling setRootTag lets DataBindingUtil.getBinding(root) return this object.
        this.clApprove.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use when
        // they write it, so a concurrent change is not missed.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
