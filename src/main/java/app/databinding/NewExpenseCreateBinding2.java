/*
 * Binds the other-info section of the new expense create screen to its activity. mapBindings uses
 * the static viewIdMap to fill 13 slots, which the three-argument constructor passes to the
 * superclass. A long flag mask, read and written under a lock on this, tracks pending work:
 * invalidateAll sets 0x2, and executeBindings then attaches two PositionClickListeners.
 * setActivity only stores the activity and sets 0x1, so the activity is looked up on each click
 * inside onItemClick rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PositionClickListener;
import id.jurnal.mobile.R;
import id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity;

public class NewExpenseCreateBinding2 extends NewExpenseCreateBinding
    implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Gives the ID-addressed views slots 3 to 12; slots 0 to 2 have no ID entry here and are
     * filled by mapBindings through other means.
     */
    public static final SparseIntArray viewIdMap;
    public final android.view.View.OnClickListener secondClickListener;
    public final android.view.View.OnClickListener firstClickListener;
    /**
     * Starts at -1 but is overwritten with 0x2 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lnOtherInfoHeader, 3);
        viewIdMap.put(R.id.tvOtherInfoTitle, 4);
        viewIdMap.put(R.id.lnBillingAddress, 5);
        viewIdMap.put(R.id.tvBillingAddress, 6);
        viewIdMap.put(R.id.lnMemo, 7);
        viewIdMap.put(R.id.tvMemoContent, 8);
        viewIdMap.put(R.id.lnTags, 9);
        viewIdMap.put(R.id.rvTag, 10);
        viewIdMap.put(R.id.lnAttachment, 11);
        viewIdMap.put(R.id.rvAttachment, 12);
    }

    public NewExpenseCreateBinding2(DataBindingComponent bindingComponent, View root) {
        // Requests 13 slots (0 to 12), one more than the highest slot used in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    public NewExpenseCreateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[9],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[4]);
        // Clears the tags of the three views that are not in viewIdMap, so they end up with null
        // tags after setup.
        lnTax.setTag(null);
        advanceField.setTag(null);
        tvMoreAmount.setTag(null);
        setRootTag(root);

            // Creation order does not matter; only the index each listener carries decides which
            // case of onItemClick runs.
            secondClickListener = new PositionClickListener(this, 2);
        firstClickListener = new PositionClickListener(this, 1);

        // Resets the flags from -1 to 0x2 and schedules the first pass that wires up the
        // listeners.
        invalidateAll();
    }

    @Override
    public void setActivity(NewExpenseCreateActivity activity) {
        // Flag 0x1 is never tested in executeBindings, so this only makes the next click reach the
        // new activity.
        this.mActivity = activity;
        synchronized (this) {
            this.dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so changes made during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation wires the listeners: the advance field gets index 2 and the
        // more-amount text gets index 1, and flags of just 0x1 skip this block.
        if ((dirtyFlags & 0x2l) != 0) {
            this.advanceField.setOnClickListener(this.secondClickListener);
            this.tvMoreAmount.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any set bit, even if the next pass would change no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View childView) {
        // Unknown indices fall through without action, and a null mActivity makes a click do
        // nothing.
        switch (index) {
            case 1: {
                NewExpenseCreateActivity activityRoot = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activityRoot) != (null);
                if (activityJavaLangObjectNull) {
                    // activity.openOtherInfo()

                    activityRoot.openOtherInfo();
                }
                break;
            }
            case 2: {
                NewExpenseCreateActivity activityRoot = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activityRoot) != (null);
                if (activityJavaLangObjectNull) {
                    // activity.openOtherInfo()

                    activityRoot.openOtherInfo();
                }
                break;
            }
        }
    }
}
