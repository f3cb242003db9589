/*
 * Adds click handling on top of a generated data binding for a form. clTop, lnDueDate, lnTerm and
 * lnFourth are wired to four PositionClickListener instances, and onItemClick turns each position
 * into a call on the activity given to setActivity. Construction maps the inflated tree into 26
 * slots, hands those views to the superclass, clears the tags used for mapping, creates the
 * listeners and calls invalidateAll. The next executeBindings sees bit 0x2 and attaches the
 * listeners, and later activity changes only swap the field those listeners consult. All access to
 * mDirtyFlags happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;

public class CreatePurchaseInvoiceBinding3 extends CreatePurchaseInvoiceBinding2 implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Has 21 entries, for slots 5 to 25. The five views whose tags the constructor clears fill
     * slots 0 to 4 through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final View.OnClickListener mClickListener4;
    public final View.OnClickListener mClickListener2;
    public final View.OnClickListener mClickListener3;
    public final View.OnClickListener mClickListener1;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2. After that, 0x2 marks
     * listeners to attach and 0x1 marks a changed activity.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnTransactionNo, 5);
        sViewsWithIds.put(id.jurnal.mobile.R.id.edtTransactionNo, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v1, 7);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnSalesOrderNo, 8);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvSalesOrderLabel, 9);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvSalesOrderNo, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vOrderTransactionNo, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.groupSalesOrderNo, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvUserName, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvEmail, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivSelectCustomer, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvSelectCustomer, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvFromContact, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.groupSelectCustomer, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.groupCustomer, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTransactionDate, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v2, 21);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvExpiryDate, 22);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v3, 23);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTerm, 24);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v4, 25);
    }

    public CreatePurchaseInvoiceBinding3(DataBindingComponent bindingComponent, View root) {
        // 26 is one more than the highest mapped slot, 25; mapping a view beyond that slot
        // requires raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public CreatePurchaseInvoiceBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each index must match sViewsWithIds. For example, objects[10] is the AppCompatTextView
        // mapped from tvSalesOrderNo, and objects[11], the last argument, is the view mapped from
        // vOrderTransactionNo.
        super(bindingComponent, root, 0
                , (ConstraintLayout) objects[0]
                , (ConstraintLayout) objects[1]
                , (AppCompatEditText) objects[6]
                , (Group) objects[19]
                , (Group) objects[12]
                , (Group) objects[18]
                , (AppCompatImageView) objects[15]
                , (LinearLayout) objects[3]
                , (LinearLayout) objects[8]
                , (LinearLayout) objects[4]
                , (LinearLayout) objects[2]
                , (LinearLayout) objects[5]
                , (TextView) objects[14]
                , (TextView) objects[22]
                , (TextView) objects[17]
                , (TextView) objects[9]
                , (AppCompatTextView) objects[10]
                , (TextView) objects[16]
                , (TextView) objects[24]
                , (TextView) objects[20]
                , (TextView) objects[13]
                , (View) objects[7]
                , (View) objects[21]
                , (View) objects[23]
                , (View) objects[25]
                , (View) objects[11]
        );
        // Once mapping is done, the binding tags on the five tag-mapped views are no longer
        // needed; root is then tagged so the tree is tied to this instance.
        this.clBottom.setTag(null);
        this.clTop.setTag(null);
        this.lnDueDate.setTag(null);
        this.lnTerm.setTag(null);
        this.lnFourth.setTag(null);
        setRootTag(root);
        // Positions must match onItemClick and executeBindings: 1 is clTop to onTopClick, 3 is
        // lnDueDate to onFirstClick, 4 is lnTerm to onThirdClick, 2 is lnFourth to onFourthClick.
        // Position order differs from view order, so change all three places together.
        this.mClickListener4 = new PositionClickListener(this, 4);
        this.mClickListener2 = new PositionClickListener(this, 2);
        this.mClickListener3 = new PositionClickListener(this, 3);
        this.mClickListener1 = new PositionClickListener(this, 1);
        // Must follow listener creation, since it schedules the pass that attaches them.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable CreatePurchaseInvoiceActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Raises only 0x1, which executeBindings ignores, so nothing is reattached. Because
            // the listeners read this.activity on each click, the new value is used from the next
            // tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Position 1 calls checkPaymentBeforeEdit; any position outside 1 to 4 matches nothing and is
     * dropped.
     */
    @Override
    public final void onItemClick(int sourceView, View v) {
        // Forwards the click of the view bound to this position to the activity, if one is set.
        switch (sourceView) {
            case 4: {
                // The click does nothing while no activity is set or after it has been set back to
                // null.
                boolean activity = this.activity != null;

                if (activity) {
                    this.activity.showTermSheet();
                }
                break;
            }
            case 3: {
                boolean activity = this.activity != null;

                if (activity) {
                    this.activity.showDueDatePicker();
                }
                break;
            }
            case 2: {
                boolean activity = this.activity != null;

                if (activity) {
                    this.activity.showTransactionDatePicker();
                }
                break;
            }
            case 1: {
                boolean activity = this.activity != null;

                if (activity) {
                    this.activity.checkPaymentBeforeEdit();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a bit set concurrently waits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Wiring, traced through onItemClick: clTop uses position 1 and calls
        // checkPaymentBeforeEdit; lnDueDate uses 3 and calls showDueDatePicker; lnTerm uses 4 and
        // calls showTermSheet; lnFourth uses 2 and calls showTransactionDatePicker. This block
        // runs with flags 2 after construction and is skipped with flags 1 after setActivity
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clTop.setOnClickListener(this.mClickListener1);
            this.lnDueDate.setOnClickListener(this.mClickListener3);
            this.lnTerm.setOnClickListener(this.mClickListener4);
            this.lnFourth.setOnClickListener(this.mClickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, discarding any 0x1 bit, because the full pass it
            // requests reattaches everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
