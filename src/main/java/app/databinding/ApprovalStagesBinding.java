/*
 * Binds a layout's views; it holds no data variables. The one-argument constructor has mapBindings
 * walk the root and fill a 27-slot array, placing views by the id table. The three-argument
 * constructor hands those slots to the FragmentZalroRiaBinding constructor and wraps slot 1 as a
 * NoConnectionBinding. The dirty flag is the only state: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0 without touching any view, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ApprovalStagesBinding extends FragmentZalroRiaBinding  {

    /**
     * A null includes table means mapBindings binds no included layouts itself. The nested
     * bindings for slots 1 and 2 are built in the three-argument constructor from the plain views
     * found there.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexById;
    static {
        // Ids map to slots 2 through 26. Slots 0 and 1 have no id entry: slot 0 is read as a
        // ConstraintLayout and slot 1 as the view behind stageBinding. Any new slot number must
        // stay below the 27 passed to mapBindings, or the array is too short.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(id.jurnal.mobile.R.id.blankApproval, 2);
        viewIndexById.put(id.jurnal.mobile.R.id.swipeRefresh, 3);
        viewIndexById.put(id.jurnal.mobile.R.id.clContent, 4);
        viewIndexById.put(id.jurnal.mobile.R.id.grRequested, 5);
        viewIndexById.put(id.jurnal.mobile.R.id.grStep1, 6);
        viewIndexById.put(id.jurnal.mobile.R.id.grStep2, 7);
        viewIndexById.put(id.jurnal.mobile.R.id.grStep3, 8);
        viewIndexById.put(id.jurnal.mobile.R.id.vRequested, 9);
        viewIndexById.put(id.jurnal.mobile.R.id.tvRequested, 10);
        viewIndexById.put(id.jurnal.mobile.R.id.tvDateRequested, 11);
        viewIndexById.put(id.jurnal.mobile.R.id.vStep1, 12);
        viewIndexById.put(id.jurnal.mobile.R.id.tvTitleStep1, 13);
        viewIndexById.put(id.jurnal.mobile.R.id.tvWaitingStep1, 14);
        viewIndexById.put(id.jurnal.mobile.R.id.rvApprovalStage1, 15);
        viewIndexById.put(id.jurnal.mobile.R.id.vStep2, 16);
        viewIndexById.put(id.jurnal.mobile.R.id.tvTitleStep2, 17);
        viewIndexById.put(id.jurnal.mobile.R.id.tvWaitingStep2, 18);
        viewIndexById.put(id.jurnal.mobile.R.id.rvApprovalStage2, 19);
        viewIndexById.put(id.jurnal.mobile.R.id.vStep3, 20);
        viewIndexById.put(id.jurnal.mobile.R.id.tvTitleStep3, 21);
        viewIndexById.put(id.jurnal.mobile.R.id.tvWaitingStep3, 22);
        viewIndexById.put(id.jurnal.mobile.R.id.rvApprovalStage3, 23);
        viewIndexById.put(id.jurnal.mobile.R.id.vDividerRequested, 24);
        viewIndexById.put(id.jurnal.mobile.R.id.vDividerStep1, 25);
        viewIndexById.put(id.jurnal.mobile.R.id.vDividerStep2, 26);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    // views
    @Nullable
    public final NoConnectionBinding stageBinding;

    /**
     * Runs mapBindings once over the root to fill 27 slots, then delegates, so both constructors
     * end with the same tagging and invalidation steps.
     */
    public ApprovalStagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewIndexById));
    }
    /**
     * Reads indexes up to 26, so bindings must have at least 27 entries. A slot whose view was not
     * found holds null and is cast without a check, except slots 1 and 2, which are tested before
     * bind().
     */
    public ApprovalStagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 may be missing from the tree, and then the base gets null instead of a
        // NoApprovalLogsBinding. Arguments follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? NoApprovalLogsBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            );
        // contentLayout is assigned inside super(), so this must come after it. This clears the tag
        // left for binding lookup.
        this.contentLayout.setTag(null);
        // Slot 1 gets the same null guard as slot 2, so stageBinding is null when that view is
        // absent and callers must check it.
        Object stageView = bindings[1];
        this.stageBinding = (stageView != null) ? NoConnectionBinding.bind((android.view.View) stageView) : null;
        // Tags the root view with this binding so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings is true until the
        // first executeBindings pass.
        invalidateAll();
    }
    /**
     * No view depends on data here, so a pass only resets the flag. The lock is the same monitor
     * used by invalidateAll and hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    /**
     * True from construction (the field starts at -1, then becomes 1) until executeBindings resets
     * it to 0.
     */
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
     * Overwrites the flag with 1 rather than OR-ing, since only one bit is used. requestRebind
     * runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
