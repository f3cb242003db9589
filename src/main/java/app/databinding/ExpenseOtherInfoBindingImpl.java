/*
 * Concrete binding for a nine-slot layout whose slot 3 contains four included layouts. The
 * includes are registered as contained bindings and are invalidated, checked and executed together
 * with this binding. Two position-tagged listeners on the back button and title route clicks to
 * onBackPressed and saveAndClose on the current activity. The dirty mask uses bit 0x20 for
 * listener wiring and bit 0x10 for activity changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.PositionClickListener;

public class ExpenseOtherInfoBindingImpl extends ExpenseOtherInfoBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. Slot 3 is the LinearLayout holding the four includes, which occupy
        // slots 4 to 7 in the order of the layout names given here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3
            , new String[] {"view_billing_address_info", "view_memo_info", "view_tag_info", "view_attachment_info"}
            , new int[] {4, 5, 6, 7}
            , new int[] {id.jurnal.mobile.R.layout.view_billing_address_info,
                id.jurnal.mobile.R.layout.view_memo_info,
                id.jurnal.mobile.R.layout.view_tag_info,
                id.jurnal.mobile.R.layout.view_attachment_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar frame is found by id and lands in slot 8; slots 0 to 3 have no id entry.
        sViewsWithIds.put(id.jurnal.mobile.R.id.flToolbar, 8);
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public ExpenseOtherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ExpenseOtherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count. Slots 4 to 7 are cast to binding types because
        // mapBindings stores the included layouts' bindings, not their root views, in those slots.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (BottomSheetRecyclerBinding) bindings[7]
            , (BillingAddressBaseBinding) bindings[4]
            , (ViewCommentInputBinding) bindings[5]
            , (ItemSummaryBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        // Making each include a contained binding means a rebind it requests is forwarded to this
        // binding.
        setContainedBinding(this.attachmentInfo);
        setContainedBinding(this.billingAddressInfo);
        setContainedBinding(this.memoInfo);
        setContainedBinding(this.tagInfo);
        // The two LinearLayouts at slots 0 and 3 have no superclass fields, so this class keeps
        // them itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new PositionClickListener(this, 1);
        mCallback9 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the listener bit and replaces the whole mask. Each include is then
                // invalidated too, so a full rebind refreshes them as well.
                mDirtyFlags = 0x20L;
        }
        this.billingAddressInfo.invalidateAll();
        this.memoInfo.invalidateAll();
        this.tagInfo.invalidateAll();
        this.attachmentInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own mask, the check asks each include in turn and returns at the first one
        // with pending work.
        if (billingAddressInfo.hasPendingBindings()) {
            return true;
        }
        if (memoInfo.hasPendingBindings()) {
            return true;
        }
        if (tagInfo.hasPendingBindings()) {
            return true;
        }
        if (attachmentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the activity and schedules a rebind
     */
    @Override
    public void setActivity(@Nullable id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity Activity) {
        // Bit 0x10 is never tested by executeBindings. Clicks read mActivity directly, so the new
        // value applies on the next click.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Handles clicks forwarded by the click listeners
     */
    @Override
    public final void onItemClick(int id, View view) {
        // Position 1 calls onBackPressed and position 2 calls saveAndClose, each only when an
        // activity is set; other values do nothing.
        switch(id) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.saveAndClose();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the mask inside the lock so bits set concurrently survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The back button gets position 1 (onBackPressed) and the title gets position 2
            // (saveAndClose).
            this.backButton.setOnClickListener(mCallback10);
            this.title.setOnClickListener(mCallback9);
        }
        // The includes are executed on every pass, even when this binding's own mask was 0, so any
        // work queued in them is flushed whenever the parent executes.
        executeBindingsOn(billingAddressInfo);
        executeBindingsOn(memoInfo);
        executeBindingsOn(tagInfo);
        executeBindingsOn(attachmentInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
    flag mapping end*/
}
