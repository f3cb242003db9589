/*
 * Binds the expense form's header content and turns six row clicks into calls on the creation
 * activity. Because it extends ExpenseContentBindingBase, an instance fits the contentHeader field
 * of ActivityCreateExpenseBinding. The constructor builds six click listeners, each given this
 * object and a number from 1 to 6, and onItemClick switches on that number to pick an activity
 * method. executeBindings attaches the listeners only when the invalidateAll bit is set, while
 * setActivity sets a different bit. The activity can therefore change without listeners being
 * rebound, because they read the activity field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity;
import app.listeners.PositionClickListener;

public class ExpenseContentBinding extends ExpenseContentBindingBase implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 30 are keyed by view id; slots 0 to 6 have no entry here.
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnTransactionNo, 7);
        sViewsWithIds.put(id.jurnal.mobile.R.id.edtTransactionNo, 8);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v1, 9);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvUserName, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivSelectVendor, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvSelectVendor, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvFromContact, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.groupSelectVendor, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.groupCustomer, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTransactionDate, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v2, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnPayLater, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.swPayLater, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.swDummyPayLater, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vPayLater, 21);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvDueDate, 22);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v3, 23);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTerm, 24);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vTerm, 25);
        sViewsWithIds.put(id.jurnal.mobile.R.id.groupPayLater, 26);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvPaymentMethod, 27);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v4, 28);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvPayFrom, 29);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v5, 30);
    }

    /**
     * Built once in the constructor and reused on every binding pass, so reattaching them
     * allocates nothing.
     */
    public final View.OnClickListener mClickListenerSix;
    public final View.OnClickListener mClickListenerFour;
    public final View.OnClickListener mClickListenerTwo;
    public final View.OnClickListener mClickListenerFive;
    public final View.OnClickListener mClickListenerThree;
    public final View.OnClickListener mClickListenerOne;
    /**
     * Bit 1 is set by setActivity and bit 2 by invalidateAll. The initial -1 is overwritten to 2
     * by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ExpenseContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 31 slots cover indexes 0 to 30, the highest index used in the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    public ExpenseContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (AppCompatEditText) bindings[8], (Group) bindings[15], (Group) bindings[26], (Group) bindings[14], (AppCompatImageView) bindings[11], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[18], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[7], (SwitchCompat) bindings[20], (SwitchCompat) bindings[19], (TextView) bindings[22], (TextView) bindings[13], (TextView) bindings[29], (TextView) bindings[27], (TextView) bindings[12], (TextView) bindings[24], (TextView) bindings[16], (TextView) bindings[10], (View) bindings[9], (View) bindings[17], (View) bindings[23], (View) bindings[28], (View) bindings[30], (View) bindings[21], (View) bindings[25]);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.dueDateRow.setTag(null);
        this.payFromContainer.setTag(null);
        this.lnFour.setTag(null);
        this.lnFive.setTag(null);
        this.lnSix.setTag(null);
        this.setRootTag(view);
        // The listeners are created before invalidateAll so that they already exist when the
        // scheduled pass reads them in executeBindings.
        this.mClickListenerSix = new PositionClickListener(this, 6);
        this.mClickListenerFour = new PositionClickListener(this, 4);
        this.mClickListenerTwo = new PositionClickListener(this, 2);
        this.mClickListenerFive = new PositionClickListener(this, 5);
        this.mClickListenerThree = new PositionClickListener(this, 3);
        this.mClickListenerOne = new PositionClickListener(this, 1);
        // Leaves only bit 2 set, so the first pass attaches all six listeners.
        this.invalidateAll();
    }

    @Override
    public void setActivity(@Nullable NewExpenseCreateActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // ORs bit 1 so that a pending bit 2 from invalidateAll survives. For example, flags of
            // 2 become 3, and the next pass still attaches the listeners.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        // requestRebind schedules executeBindings, which clears bit 1 without touching any view,
        // since nothing reads that bit.
        super.requestRebind();
    }

    // Routes each click callback to the activity handler for its source id.
    @Override
    public final void onItemClick(int position, @Nullable View view) {
        boolean canShowDueDatePicker = false;
        boolean canShowDuePicker = false;
        boolean canCheckPaymentLock = false;
        boolean canOpenTermSheet = false;
        boolean canOpenPaymentMethodSheet = false;
        boolean canOpenRefundAccountSheet = false;
        // The position is the number a listener was built with. Traced with executeBindings, a
        // click on lnSix carries 2 and calls showDatePickerForDueDate, and a click on
        // payFromContainer carries 6 and calls openRefundAccountSheet.
        switch (position) {
            case 1:
                NewExpenseCreateActivity callback6 = this.activity;
                // If no activity has been set, the click is dropped; the same null check guards
                // every case.
                canCheckPaymentLock = callback6 != null;
                if (canCheckPaymentLock) {
                    callback6.checkPaymentLock();
                }
                break;
            case 2:
                NewExpenseCreateActivity callback5 = this.activity;
                canShowDueDatePicker = callback5 != null;
                if (canShowDueDatePicker) {
                    callback5.showDatePickerForDueDate();
                }
                break;
            case 3:
                NewExpenseCreateActivity callback4 = this.activity;
                canShowDuePicker = callback4 != null;
                if (canShowDuePicker) {
                    callback4.showDatePickerForDue();
                }
                break;
            case 4:
                NewExpenseCreateActivity callback3 = this.activity;
                canOpenTermSheet = callback3 != null;
                if (canOpenTermSheet) {
                    callback3.openTermSheet();
                }
                break;
            case 5:
                NewExpenseCreateActivity callback2 = this.activity;
                canOpenPaymentMethodSheet = callback2 != null;
                if (canOpenPaymentMethodSheet) {
                    callback2.openPaymentMethodSheet();
                }
                break;
            // This is the last case, so it needs no break. Any number outside 1 to 6 matches no
            // case and the click is ignored.
            case 6:
                NewExpenseCreateActivity callback1 = this.activity;
                canOpenRefundAccountSheet = callback1 != null;
                if (canOpenRefundAccountSheet) {
                    callback1.openRefundAccountSheet();
                }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setActivity or invalidateAll that
            // arrives during the pass is kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Click listeners are attached only on a full invalidation.
        if ((dirtyFlags & 2L) != 0L) {
            // Listener numbers by row: layoutTwo gets 1 (checkPaymentLock), dueDateRow gets 3,
            // payFromContainer gets 6, lnFour gets 5, lnFive gets 4 and lnSix gets 2.
            this.layoutTwo.setOnClickListener(this.mClickListenerOne);
            this.dueDateRow.setOnClickListener(this.mClickListenerThree);
            this.payFromContainer.setOnClickListener(this.mClickListenerSix);
            this.lnFour.setOnClickListener(this.mClickListenerFive);
            this.lnFive.setOnClickListener(this.mClickListenerFour);
            this.lnSix.setOnClickListener(this.mClickListenerTwo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports a pending pass whenever any bit is set, including bit 1 alone, even though a
            // pass for bit 1 changes no views.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, which drops a pending bit 1. That bit
            // has no effect in executeBindings, so nothing is lost.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
