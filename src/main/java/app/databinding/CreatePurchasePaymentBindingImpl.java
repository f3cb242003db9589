/*
 * Implements the create-purchase-payment binding. mapBindings collects 20 slots, the second
 * constructor casts them into the superclass, and three PositionClickListener instances are then
 * created with this binding as their callback. i() attaches those listeners to three LinearLayout
 * fields when bit 2 is pending. A later click comes back through onItemClick, which switches on
 * the listener's position and forwards to the activity held in mActivity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity;
import app.listeners.PositionClickListener;

public class CreatePurchasePaymentBindingImpl extends CreatePurchasePaymentBinding
        implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 4 to 19 come from view ids here. Slots 0 to 3 have no entry and are taken from the
     * layout's tagged views, which is why those four have their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lnTransactionNo, 4);
        sViewsWithIds.put(R.id.edtTransactionNo, 5);
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.lnInvoiceNo, 7);
        sViewsWithIds.put(R.id.tvInvoiceNo, 8);
        sViewsWithIds.put(R.id.vInvoiceNo, 9);
        sViewsWithIds.put(R.id.clSelectCustomer, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.tvEmail, 12);
        sViewsWithIds.put(R.id.ivSelectCustomer, 13);
        sViewsWithIds.put(R.id.tvPaymentDate, 14);
        sViewsWithIds.put(R.id.v2, 15);
        sViewsWithIds.put(R.id.tvDepositTo, 16);
        sViewsWithIds.put(R.id.v3, 17);
        sViewsWithIds.put(R.id.tvPaymentMethod, 18);
        sViewsWithIds.put(R.id.v4, 19);
    }

    public final View.OnClickListener newPaymentMethodClickListener;
    public final View.OnClickListener paymentDateClickListener;
    public final View.OnClickListener paymentMethodClickListener;
    /**
     * Bit 1 marks a new activity and bit 2 a full rebind; -1 sets both until t() in the
     * constructor overwrites the word with 2.
     */
    public long dirtyFlags = -1L;

    public CreatePurchasePaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
    }

    public CreatePurchasePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[9]
        );
        this.rootLayout.setTag(null);
        this.lnTransactionNo.setTag(null);
        this.lnPaymentDate.setTag(null);
        this.lnDepositTo.setTag(null);
        C(root);
        // Position numbers must match the cases in onItemClick: 3 calls showNewPaymentMethodSheet,
        // 2 calls showPayFromSheet and 1 calls showDatePicker.
        this.newPaymentMethodClickListener = new PositionClickListener(this, 3);
        this.paymentMethodClickListener = new PositionClickListener(this, 2);
        this.paymentDateClickListener = new PositionClickListener(this, 1);
        // Comes after the listeners are assigned, since i() reads them once bit 2 is pending.
        t();
    }

    @Override
    public void setActivity(CreatePurchasePaymentActivity activity) {
        // Assigned before the flag is set. onItemClick reads this field on each click, so a new
        // activity takes effect at the next click without re-attaching listeners.
        this.mActivity = activity;
        synchronized (this) {
            // OR keeps a pending bit 2, so a rebind requested earlier is not lost. Bit 1 alone
            // makes r() true but leads to no view work in i().
            dirtyFlags |= 1;
        }
        b(1);
        super.z();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Positions other than 1, 2 and 3 fall through the switch and do nothing. Example: a tap
        // on lnPaymentDate goes through paymentDateClickListener with position 1, so case 1 runs.
        switch (position) {
            case 1:
                // Copied to a local so the null check and the call use the same reference even if
                // setActivity runs between them; with no activity the click is ignored.
                CreatePurchasePaymentActivity activity = this.mActivity;
                boolean activityNull1 = (activity != null);
                if (activityNull1) {
                    activity.showDatePicker();
                }
                break;
            case 2:
                CreatePurchasePaymentActivity activity2 = this.mActivity;
                boolean activityNull2 = (activity2 != null);
                if (activityNull2) {
                    activity2.showPayFromSheet();
                }
                break;
            case 3:
                CreatePurchasePaymentActivity activity3 = this.mActivity;
                boolean activityNull3 = (activity3 != null);
                if (activityNull3) {
                    activity3.showNewPaymentMethodSheet();
                }
                break;
        }
    }

    @Override
    public void i() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, then touches views outside it. A flag
            // set by another thread during the view work stays pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bit 2 is set by t(), so the click listeners are attached on a full rebind
        if ((dirtyFlags & 2) != 0) {
            this.lnTransactionNo.setOnClickListener(paymentMethodClickListener);
            this.lnPaymentDate.setOnClickListener(paymentDateClickListener);
            this.lnDepositTo.setOnClickListener(newPaymentMethodClickListener);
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
            // Assigns rather than ORs, so a pending bit 1 is dropped; that loses nothing, because
            // the activity is already stored in mActivity.
            dirtyFlags = 2;
        }
        z();
    }

}
