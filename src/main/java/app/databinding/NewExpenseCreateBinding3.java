/*
 * Connects an expense creation layout to its screen object through two numbered click listeners.
 * The constructor locates twelve views, creates the listeners and requests a full rebind, and the
 * first executeBindings attaches the listeners to two linear layouts. Each click reaches
 * onItemClick with its number and reads the current activity at that moment, so setActivity only
 * records the activity and raises a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity;
import app.listeners.PositionClickListener;

public class NewExpenseCreateBinding3 extends AbstractNewExpenseCreateBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and up are found by id; slots 0 to 2 (the root and two linear layouts) are found
        // through their binding tags, which is why the constructor clears the tag on exactly those
        // three views.
        sViewsWithIds.put(R.id.tvSubtotalTitle, 3);
        sViewsWithIds.put(R.id.tvSubtotalValue, 4);
        sViewsWithIds.put(R.id.tvMoreAmountTitle, 5);
        sViewsWithIds.put(R.id.ivExpandMoreAmount, 6);
        sViewsWithIds.put(R.id.tvMoreAmountValue, 7);
        sViewsWithIds.put(R.id.lnMoreAmount, 8);
        sViewsWithIds.put(R.id.tvWithholdingValue, 9);
        sViewsWithIds.put(R.id.lnPaymentPaid, 10);
        sViewsWithIds.put(R.id.tvPaymentPaid, 11);
    }

    public final View.OnClickListener clickCallbackA;
    public final View.OnClickListener clickCallbackB;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full rebind; -1 leaves everything pending until
     * the constructor's invalidateAll sets the value to 2.
     */
    public long mDirtyFlags = -1;

    public NewExpenseCreateBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public NewExpenseCreateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: for example
        // bindings[6], the expand icon found by id, becomes detailsToggle, and bindings[8] becomes
        // detailsContainer.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout.setTag(null);
        this.lnSecond.setTag(null);
        this.lnFourth.setTag(null);
        setRootTag(root);
        // listeners
        clickCallbackA = new PositionClickListener(this, 2);
        clickCallbackB = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    public void setActivity(NewExpenseCreateActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only the activity bit is raised, so executeBindings skips listener wiring when
            // nothing else is dirty; clicks still reach the new activity because onItemClick reads
            // mActivity when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        switch(viewId) {
            case 1: {
                // When the activity is unset or null, the click is ignored instead of throwing.
                id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity Activity = mActivity;
                // activity != null
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.toggleDetails();
                }
                break;
            }
            case 2: {
                id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity Activity = mActivity;
                // activity != null
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.openWithholding();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind: after setActivity alone the flags are 0x1,
        // 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.lnSecond.setOnClickListener(clickCallbackB);
            this.lnFourth.setOnClickListener(clickCallbackA);
        }
    }
}
