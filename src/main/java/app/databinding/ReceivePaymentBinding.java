/*
 * Binds a payment receiving layout with two included layouts, routing four click targets to the
 * screen object and passing that object down to both includes. The constructor finds nineteen
 * views, registers the includes as contained bindings, creates four numbered click listeners and
 * requests a full rebind. Invalidation, pending checks and execution all cascade into the two
 * includes, and executeBindings runs them last so they bind with the activity just handed to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity;
import app.listeners.PositionClickListener;

public class ReceivePaymentBinding extends CreateReceivePaymentBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 19 matches the slot count given to mapBindings; setIncludes records that slots
        // 8 and 9 are the two included layouts, both nested inside the view at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(4
                , new String[]{"view_receive_payment_info", "view_receive_payment_other_info"}
                , new int[]{8, 9}
                , new int[]{R.layout.view_receive_payment_info, R.layout.view_receive_payment_other_info});
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 18 are found by id; slots 0 to 9 are tagged views, whose tags the
        // constructor clears, or included layouts.
        sViewsWithIds.put(R.id.clToolbar, 10);
        sViewsWithIds.put(R.id.tvToolbarTile, 11);
        sViewsWithIds.put(R.id.nsReceivePayment, 12);
        sViewsWithIds.put(R.id.lnBalanceDue, 13);
        sViewsWithIds.put(R.id.tvBalanceDue, 14);
        sViewsWithIds.put(R.id.tvPaymentAmount, 15);
        sViewsWithIds.put(R.id.tvWithholding, 16);
        sViewsWithIds.put(R.id.lnTotalAmount, 17);
        sViewsWithIds.put(R.id.tvTotalAmount, 18);
    }

    public final View.OnClickListener clickCallbackD;
    public final View.OnClickListener clickCallbackC;
    public final View.OnClickListener clickCallbackA;
    public final View.OnClickListener clickCallbackB;
    public final android.widget.LinearLayout lnRoot;
    public final android.widget.FrameLayout flContainer;
    /**
     * Bound from slot 7 with a plain bind call rather than as a contained binding, so it is
     * neither invalidated nor executed with this binding, and it is null when that slot is empty.
     */
    public final NoConnectionBinding includedToolbar;
    /**
     * Bit 0x4 marks a new activity and bit 0x8 a full rebind; -1 leaves everything pending until
     * the constructor's invalidateAll sets the value to 8.
     */
    public long mDirtyFlags = -1;

    public ReceivePaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ReceivePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 9 already hold binding objects for the two includes, hence the casts to
        // binding types rather than to view types.
        super(bindingComponent, root, 2
                , (CreateReceivePaymentBinding2) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (ReceivePaymentBaseBinding) bindings[9]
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
        // Linking the include to this binding as its container happens before any rebind is
        // requested, so the first pass already treats it as nested.
        setContainedBinding(this.includedHeader);
        this.ivIcon.setTag(null);
        this.llSecond.setTag(null);
        setContainedBinding(this.includedFooter);
        this.llThird.setTag(null);
        this.llFifth.setTag(null);
        this.lnRoot = (android.widget.LinearLayout) bindings[0];
        this.lnRoot.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[3];
        this.flContainer.setTag(null);
        Object containeridHeader = bindings[7];
        this.includedToolbar = containeridHeader != null ? NoConnectionBinding.bind((View) containeridHeader) : null;
        this.tvSecond.setTag(null);
        setRootTag(root);
        // listeners
        clickCallbackD = new PositionClickListener(this, 1);
        clickCallbackC = new PositionClickListener(this, 3);
        clickCallbackA = new PositionClickListener(this, 4);
        clickCallbackB = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        // The includes are invalidated too, so a full rebind here also makes both of them rebind.
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, so a caller checking
        // here also sees nested changes.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(CreateReceivePaymentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Raising only the activity bit makes the next executeBindings pass the new activity
            // to both includes without reattaching the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        switch(viewId) {
            case 1: {
                id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity Activity = mActivity;
                // activity != null
                boolean ActivityJavaLangObjectNull = false;

                // With no activity set, the click does nothing.
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.onBackPressed();
                }
                break;
            }
            case 2: {
                id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity Activity = mActivity;
                // activity != null
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.saveReceivePayment();
                }
                break;
            }
            case 3: {
                id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity Activity = mActivity;
                // activity != null
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.showPaymentAmountSheet();
                }
                break;
            }
            case 4: {
                id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity Activity = mActivity;
                // activity != null
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.showWithholdingSheet();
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
        id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity Activity = mActivity;
        // 0xc covers both 0x4 and 0x8, so the includes receive the activity after setActivity or
        // on a full rebind; for example 0x4 & 0xc is 0x4, which is nonzero, so both calls run.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedHeader.setActivity(Activity);
            this.includedFooter.setActivity(Activity);
        }
        // The callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivIcon.setOnClickListener(clickCallbackD);
            this.llThird.setOnClickListener(clickCallbackC);
            this.llFifth.setOnClickListener(clickCallbackA);
            this.tvSecond.setOnClickListener(clickCallbackB);
        }
        // These run after the setActivity calls above, so the includes bind with the activity this
        // pass has just given them.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
    }
}
