/*
 * Binds a payment form screen: it maps a 19-slot view array into superclass fields, keeps the root
 * LinearLayout, a frame container and an optional no-connection binding, and routes four clicks to
 * the activity. Each PositionClickListener carries a fixed id and calls back onItemClick, which
 * looks up the current mActivity at click time. setActivity stores the activity and sets bit 0x4;
 * executeBindings then hands it to both included bindings, and on a full rebind (0x8) attaches the
 * four listeners. Because the constructor ends with invalidateAll, the listeners are attached on
 * the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity;

public class SendPaymentBindingImpl extends CreateSendPaymentBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots in total; the highest slot used is 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 4 hosts two includes: view_send_payment_info goes into slot 8 and
        // view_send_payment_other_info into slot 9, paired by position across the three arrays.
        sIncludes.setIncludes(
            4, new String[]{"view_send_payment_info", "view_send_payment_other_info"}, new int[]{8, 9}, new int[]{id.jurnal.mobile.R.layout.view_send_payment_info, id.jurnal.mobile.R.layout.view_send_payment_other_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(id.jurnal.mobile.R.id.clToolbar, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvToolbarTile, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.nsReceivePayment, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnBalanceDue, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDue, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvPaymentAmount, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvWithholding, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnTotalAmount, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTotalAmount, 18);
    }
    // views
    public final FrameLayout flContainer;
    /**
     * Read from slot 0; in this class it is used only to have its tag cleared.
     */
    public final LinearLayout mboundView0;
    /**
     * Null when mapBindings placed no view in slot 7.
     */
    public final NoConnectionBinding retry;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public SendPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public SendPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter at that position expects, so a
        // slot out of place fails at runtime, while same-typed mix-ups such as the LinearLayouts
        // go unnoticed.
        super(bindingComponent, root, 2
            , (CreatePurchasePaymentBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (CreatePurchasePaymentBinding2) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // The included toolbar and form bindings are registered as children here, before
        // invalidateAll calls into them.
        setContainedBinding(this.includedToolbarBinding);
        this.iconBack.setTag(null);
        this.containerTwo.setTag(null);
        setContainedBinding(this.includedFormBinding);
        this.containerThree.setTag(null);
        this.containerFive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[3];
        this.flContainer.setTag(null);
        // Slot 7 is wrapped in a view-binding holder rather than cast, and only when a view was
        // mapped there.
        this.retry = (bindings[7] != null) ? NoConnectionBinding.bind((View) bindings[7]) : null;
        this.submitLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Sets bit 0x8, so the first executeBindings both pushes the activity and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending 0x4, but that is harmless: 0x8
                // alone still matches the 0xc test in executeBindings, so the activity is pushed
                // anyway.
                mDirtyFlags = 0x8L;
        }
        includedToolbarBinding.invalidateAll();
        includedFormBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the toolbar include first and returns at the first one with pending work.
        if (includedToolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (includedFormBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(CreatePurchasePaymentActivity Activity) {
        // Null is accepted; onItemClick then ignores clicks until an activity is set again.
        this.mActivity = Activity;
        synchronized(this) {
            // ORed in so that a pending 0x8 full rebind is kept.
            mDirtyFlags |= 0x4L;
        }
        // Observers are notified and a rebind is scheduled; the activity only reaches the includes
        // later, in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // callbackId is the id each PositionClickListener was created with
    @Override
    public final void onItemClick(int callbackId, android.view.View view) {
        // Id 1 is the back icon, 2 submitLabel, 3 containerThree and 4 containerFive. Each case
        // reads mActivity once. With no activity set the click does nothing, and an id outside 1
        // to 4 is ignored.
        switch (callbackId) {
            // Copying mActivity into a local before the null check means the check and the call
            // use the same reference, even if setActivity runs in between.
            case 1: {
                CreatePurchasePaymentActivity activity = mActivity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                CreatePurchasePaymentActivity activity = mActivity;
                if (activity != null) {
                    activity.savePayment();
                }
                break;
            }
            case 3: {
                CreatePurchasePaymentActivity activity = mActivity;
                if (activity != null) {
                    activity.showPaymentAmountSheet();
                }
                break;
            }
            case 4: {
                CreatePurchasePaymentActivity activity = mActivity;
                if (activity != null) {
                    activity.showWithholdingSheet();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Starts at zero and is overwritten inside the lock, so only the bits pending at this
        // moment are processed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setActivity arriving during the rest of this method
            // sets a fresh bit and causes another bind, instead of being lost.
            mDirtyFlags = 0;
        }
        CreatePurchasePaymentActivity activity = mActivity;
        // 0xc is 0x4 | 0x8. After setActivity alone, dirtyFlags is 0x4, so the includes get the
        // activity but the listener block below is skipped. After invalidateAll it is 0x8, and
        // both blocks run.
        if ((dirtyFlags & 0xcL) != 0) {
            includedToolbarBinding.setActivity(activity);
            includedFormBinding.setActivity(activity);
        }
        // Listeners are attached only on a full rebind, because they carry no activity of their
        // own and read mActivity when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconBack.setOnClickListener(mCallback1);
            this.containerThree.setOnClickListener(mCallback3);
            this.containerFive.setOnClickListener(mCallback4);
            this.submitLabel.setOnClickListener(mCallback2);
        }
        // The includes run after receiving the activity above, so they bind with the value just
        // passed to them.
        ViewDataBinding.executeBindingsOn(includedToolbarBinding);
        ViewDataBinding.executeBindingsOn(includedFormBinding);
    }
    // dirty flag: 0x4 marks a changed activity, 0x8 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
