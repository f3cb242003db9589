/*
 * Binding that maps eleven views into its superclass and wires two click listeners that forward to
 * CreatePurchasePaymentActivity.openOtherInfo. invalidateAll sets dirty bit 0x2, which is the only
 * bit executeBindings acts on: it attaches mCallback2 to totalText and mCallback1 to balanceText.
 * setActivity stores the activity, sets bit 0x1, notifies property 1 and requests a rebind. Clicks
 * read the activity field at click time, so the activity can be set after the listeners are
 * attached.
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
import id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity;

public class CreatePurchasePaymentOtherInfoBinding extends CreatePurchasePaymentBinding2 implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lnOtherInfoHeader, 3);
        sViewsWithIds.put(R.id.tvOtherInfoTitle, 4);
        sViewsWithIds.put(R.id.lnMemo, 5);
        sViewsWithIds.put(R.id.tvMemoContent, 6);
        sViewsWithIds.put(R.id.lnTags, 7);
        sViewsWithIds.put(R.id.rvTag, 8);
        sViewsWithIds.put(R.id.lnAttachment, 9);
        sViewsWithIds.put(R.id.rvAttachment, 10);
    }
    public long mDirtyFlags = -1L;
    /**
     * Both listeners are built once in the constructor and reused on every full rebind, so
     * reattaching them does not allocate new objects.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public CreatePurchasePaymentOtherInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 2, plus the eight ids in sViewsWithIds at slots 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CreatePurchasePaymentOtherInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
        );
        this.paymentsLayout.setTag(null);
        this.totalText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // The second argument matches the case numbers in onItemClick: 2 for the listener put on
        // totalText and 1 for the one put on balanceText.
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setActivity(CreatePurchasePaymentActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Only bit 0x1 is set here. With flags equal to 1, executeBindings computes 1 & 0x2 =
            // 0 and leaves the listeners as they are.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View viewClicked){
        // If activity is null, either click does nothing instead of throwing. Any index other than
        // 1 or 2 is ignored.
        switch(index) {
            case 1: {
                CreatePurchasePaymentActivity activity = this.activity;
                boolean hasActivity = (activity!= null);
                if (hasActivity) {
                    activity.openOtherInfo();
                }
                break;
            }
            case 2: {
                CreatePurchasePaymentActivity activity = this.activity;
                boolean hasActivity = (activity!= null);
                if (hasActivity) {
                    activity.openOtherInfo();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so flags set during
            // this pass start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            {
                this.totalText.setOnClickListener(this.mCallback2);
                this.balanceText.setOnClickListener(this.mCallback1);
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind. It is the bit executeBindings checks before attaching
            // the click listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
