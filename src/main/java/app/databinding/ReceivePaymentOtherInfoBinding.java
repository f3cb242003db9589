/*
 * Binds the receive-payment other-info layout to ReceivePaymentBaseBinding and routes two taps to
 * the activity. mapBindings collects 11 slots, and the constructor casts them into the superclass,
 * clears three views' tags and creates two PositionClickListener instances with this binding as
 * callback. i() attaches them to tvAddTag and customerEmailLabel when bit 2 is pending. Either
 * click reaches onItemClick, which calls openOtherInfo on receiveActivity when it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity;
import app.listeners.PositionClickListener;

public class ReceivePaymentOtherInfoBinding extends ReceivePaymentBaseBinding
        implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 3 to 10 come from these ids; slots 0 to 2 have no entry and come from tagged views.
     */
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

    /**
     * Carries position 2, so a tap on tvAddTag, where i() attaches it, runs case 2 of onItemClick.
     */
    public final View.OnClickListener firstClickListener;
    /**
     * Carries position 1 and is attached to customerEmailLabel; both positions end in
     * openOtherInfo.
     */
    public final View.OnClickListener secondClickListener;
    public long dirtyFlags = -1L;

    public ReceivePaymentOtherInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    public ReceivePaymentOtherInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.llTags.setTag(null);
        this.tvAddTag.setTag(null);
        this.customerEmailLabel.setTag(null);
        C(root);
        this.firstClickListener = new PositionClickListener(this, 2);
        this.secondClickListener = new PositionClickListener(this, 1);
        // Runs after both listeners are assigned, since the bit 2 it sets makes i() read them.
        t();
    }

    @Override
    public void setActivity(CreateReceivePaymentActivity activity) {
        // receiveActivity is inherited. onItemClick reads it at each click, so a change takes
        // effect without re-attaching listeners.
        this.receiveActivity = activity;
        synchronized (this) {
            // OR keeps a pending bit 2; bit 1 by itself leads i() to clear the flags and change no
            // view.
            dirtyFlags |= 1;
        }
        b(1);
        super.z();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Any position besides 1 and 2 falls through and does nothing; with a null activity the
        // click is ignored.
        switch (position) {
            case 1:
                CreateReceivePaymentActivity receiveActivity = this.receiveActivity;
                boolean activityNull1 = (receiveActivity != null);
                if (activityNull1) {
                    receiveActivity.openOtherInfo();
                }
                break;
            case 2:
                CreateReceivePaymentActivity receiveActivity2 = this.receiveActivity;
                boolean activityNull2 = (receiveActivity2 != null);
                if (activityNull2) {
                    receiveActivity2.openOtherInfo();
                }
                break;
        }
    }

    @Override
    public void i() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bit 2 is set by t(), so the click listeners are attached on a full rebind
        if ((dirtyFlags & 2) != 0) {
            this.tvAddTag.setOnClickListener(firstClickListener);
            this.customerEmailLabel.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            // Overwrites any pending bits with 2, so the next i() attaches both listeners again;
            // the activity itself is already stored.
            dirtyFlags = 2;
        }
        z();
    }

}
