/*
 * Binds a layout with two clickable views to the expense activity that handles them. The
 * constructor resolves five view slots, passes them to ExpenseCreateBinding, and creates two
 * PositionClickListener objects carrying case numbers 1 and 2; invalidateAll then schedules a bind
 * in which executeBindings attaches them to tvTitle and llDetail. A tap reaches onItemClick with
 * the listener's number, which reads mActivity at that moment and calls the matching
 * account-selection method, skipping the call when no activity is set. mDirtyFlags, guarded by
 * synchronizing on this object, tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity;
import app.listeners.PositionClickListener;

public class NewExpenseCreateBindingImpl extends ExpenseCreateBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are found by id; slots 0 to 2 are tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.tvExpenseTitle, 3);
        sViewsWithIds.put(R.id.rvExpense, 4);
    }
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public NewExpenseCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, numbered 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NewExpenseCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // These are the tagged slots 0 to 2; this runs after super, when the inherited fields have
        // been assigned.
        this.clItem.setTag(null);
        this.llDetail.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, the only bit that attaches listeners.
                mDirtyFlags = 0x2L;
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
    public void setActivity(@Nullable NewExpenseCreateActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x1 records the activity change, but executeBindings acts only on 0x2, so this
            // rebind attaches nothing; clicks still pick up the new activity because they read
            // mActivity when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Example: a tap on llDetail goes through mCallback2, so case 2 runs and calls
        // openAccountSelect; a tap on tvTitle runs case 1 and calls openSelectAccounts.
        switch(position) {
            case 1: {
                NewExpenseCreateActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openSelectAccounts();
                }
                break;
            }
            case 2: {
                NewExpenseCreateActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openAccountSelect();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag set while listeners are being
        // attached is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.llDetail.setOnClickListener(mCallback2);
            this.tvTitle.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
