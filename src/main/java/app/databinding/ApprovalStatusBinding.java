/*
 * Holds the approval-status layout. A static table maps view ids to slots in the array that
 * mapBindings fills, and the constructor pulls typed views out of those slots for the base class
 * and binds an optional included layout. A single dirty flag tracks whether a binding pass is
 * pending. The layout has no variables, so a binding pass only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ApprovalStatusBinding extends ApprovalStatusBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // Slots 2 to 25 are listed here. The constructor reads slot 0 as the root layout and slot
        // 1 as the included view, and neither of those has an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(id.jurnal.mobile.R.id.clSalesApproval, 2);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icSalesApproval, 3);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvSalesApproval, 4);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icNextSales, 5);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvSalesNumber, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vSalesLine, 7);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clPurchaseApproval, 8);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icPurchaseApproval, 9);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvPurchaseApproval, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icNextPurchase, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvPurchaseNumber, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vPurchaseLine, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clExpenseApproval, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icExpenseApproval, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvExpenseApproval, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icNextExpense, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvExpenseNumber, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vExpenseLine, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clMekariPay, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icMekariPay, 21);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvMekariPay, 22);
        sViewsWithIds.put(id.jurnal.mobile.R.id.icNextMekariPay, 23);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvMekariPayNumber, 24);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vMekariPayLine, 25);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public final NoConnectionBinding includeApprovalStatus;
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll then sets it to 1, which
     * marks the single pending pass.
     */
    public long mDirtyFlags = -1L;

    public ApprovalStatusBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 26 is the slot count, one more than the highest index 25 used in the table, so every
        // index the other constructor reads is in range.
        this(component, view, mapBindings(component, view, 26, sIncludes, sViewsWithIds));
    }

    public ApprovalStatusBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 14 and the last is slot 7. Any change to the table must keep each cast matching the
        // parameter it feeds.
        super(component, view, 0
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[15]
                , (ImageView) bindings[21]
                , (ImageView) bindings[17]
                , (ImageView) bindings[23]
                , (ImageView) bindings[11]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[19]
                , (View) bindings[25]
                , (View) bindings[13]
                , (View) bindings[7]
        );
        NoConnectionBinding binding = null;
        Object includeView = bindings[1];
        // When slot 1 holds no view, the included binding stays null, so includeApprovalStatus can
        // be null and callers must check it.
        if (includeView != null) {
            binding = NoConnectionBinding.bind((View) includeView);
        }

        this.includeApprovalStatus = binding;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links the view to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Called last so that every field is assigned before requestRebind can schedule a pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag rather than ORing it, since 1 is the only bit this class uses.
            // requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
