/*
 * Binds a payment form layout and routes clicks on three rows to the activity held by the binding.
 * The constructor fills 20 slots, passes them to CreateReceivePaymentBinding2, and creates three
 * PositionClickListener objects with ids 1, 2 and 3 that call back into onItemClick.
 * executeBindings attaches those listeners when bit 0x2 is set, which invalidateAll does.
 * setActivity stores the activity and sets bit 0x1, and onItemClick reads the activity at click
 * time. All flag reads and writes go through this binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;

public class CreateReceivePaymentBinding3 extends CreateReceivePaymentBinding2 implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexById;
    static {
        // Ids fill slots 4 to 19. Slots 0 to 3 have no entry here and are read in the constructor
        // as the root ConstraintLayout and three LinearLayouts. The size 20 passed to mapBindings
        // must exceed the largest slot.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(id.jurnal.mobile.R.id.lnTransactionNo, 4);
        viewIndexById.put(id.jurnal.mobile.R.id.edtTransactionNo, 5);
        viewIndexById.put(id.jurnal.mobile.R.id.v1, 6);
        viewIndexById.put(id.jurnal.mobile.R.id.lnInvoiceNo, 7);
        viewIndexById.put(id.jurnal.mobile.R.id.tvInvoiceNo, 8);
        viewIndexById.put(id.jurnal.mobile.R.id.vInvoiceNo, 9);
        viewIndexById.put(id.jurnal.mobile.R.id.clSelectCustomer, 10);
        viewIndexById.put(id.jurnal.mobile.R.id.tvUserName, 11);
        viewIndexById.put(id.jurnal.mobile.R.id.tvEmail, 12);
        viewIndexById.put(id.jurnal.mobile.R.id.ivSelectCustomer, 13);
        viewIndexById.put(id.jurnal.mobile.R.id.tvPaymentDate, 14);
        viewIndexById.put(id.jurnal.mobile.R.id.v2, 15);
        viewIndexById.put(id.jurnal.mobile.R.id.tvDepositTo, 16);
        viewIndexById.put(id.jurnal.mobile.R.id.v3, 17);
        viewIndexById.put(id.jurnal.mobile.R.id.tvPaymentMethod, 18);
        viewIndexById.put(id.jurnal.mobile.R.id.v4, 19);
    }
    // listeners
    public final android.view.View.OnClickListener firstClickListener;
    public final android.view.View.OnClickListener secondClickListener;
    public final android.view.View.OnClickListener thirdClickListener;

    /**
     * Builds the 20-slot array from the root and delegates to the three-argument constructor.
     */
    public CreateReceivePaymentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIndexById));
    }
    public CreateReceivePaymentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on the root and the three clickable rows, which the base stored during
        // super().
        this.rootLayout.setTag(null);
        this.lnDiscount.setTag(null);
        this.lnWithholding.setTag(null);
        this.lnOther.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        this.thirdClickListener = new PositionClickListener(this, 3);
        // Sets the flag to 0x2, the bit that makes executeBindings attach the click listeners on
        // the next pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a flag set by another thread after the
        // copy waits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners. A pass triggered by setActivity alone (bit 0x1) changes
        // no view, because the listeners read the activity when clicked. Pairing: lnDiscount gets
        // id 2, lnWithholding id 1, lnOther id 3.
        if ((dirtyFlags & 0x2L) != 0) {

            this.lnDiscount.setOnClickListener(this.secondClickListener);
            this.lnWithholding.setOnClickListener(this.firstClickListener);
            this.lnOther.setOnClickListener(this.thirdClickListener);
        }
    }
    /**
     * Nonzero means the listener bit from invalidateAll, the activity bit from setActivity, or
     * both are still waiting for executeBindings.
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
     * Replaces any flags with 0x2 alone, dropping a pending 0x1. Nothing is lost, because bit 0x1
     * drives no view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Stores the activity before setting bit 0x1, then notifies observers of property id 1 and
     * requests a rebind. Passing null is allowed and makes later clicks do nothing.
     */
    @Override
    public void setActivity(@Nullable id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Dispatches on the listener id given in the constructor. Each case reads this.activity into a
     * local once, so the null check and the call use the same reference. An id outside 1 to 3
     * matches no case and does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1, attached to lnWithholding, opens the date picker.
            case 1: {
                boolean activityJavaLangObjectNull = false;
                id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


    activity.showDatePicker();
                }
                break;
            }
            // Id 2, attached to lnDiscount, opens the deposit account sheet.
            case 2: {
                id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity javaLangObjectNullActivity = null;
                boolean activityJavaLangObjectNull = false;



                javaLangObjectNullActivity = this.activity;


                activityJavaLangObjectNull = (javaLangObjectNullActivity) != (null);
                if (activityJavaLangObjectNull) {


    javaLangObjectNullActivity.showDepositAccountSheet();
                }
                break;
            }
            // Id 3, attached to lnOther, opens the new payment method sheet.
            case 3: {
                id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity javaLangObjectNullActivity = null;
                boolean activityJavaLangObjectNull = false;



                javaLangObjectNullActivity = this.activity;


                activityJavaLangObjectNull = (javaLangObjectNullActivity) != (null);
                if (activityJavaLangObjectNull) {


    javaLangObjectNullActivity.showNewPaymentMethodSheet();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
