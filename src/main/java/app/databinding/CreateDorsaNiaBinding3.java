/*
 * Extends a generated data binding with click handling for four views: clTop, lnFirst, lnSecond
 * and lnThird. Each gets a PositionClickListener, and onItemClick turns its position into a call
 * on the activity set through setActivity. The one-argument constructor maps the inflated tree
 * into a 23-slot array, passes its views to the superclass, builds the listeners and calls
 * invalidateAll, so the next executeBindings attaches them. mDirtyFlags is the state shared
 * between setters and executeBindings and is touched only under synchronized(this). The listeners
 * read the activity field at click time, so clicks before setActivity do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity;

/**
 * Passes itself to every PositionClickListener as the callback, paired with the position that
 * onItemClick switches on.
 */
public class CreateDorsaNiaBinding3 extends CreateDorsaNiaBinding2 implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 22 of the mapBindings array. Slots 0 to 4 come from the binding
     * tags of the five views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x2 asks for the listeners to be attached, and bit 0x1 records a new activity. The -1
     * start value is overwritten with 2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener mClickListener2;
    public final View.OnClickListener mClickListener4;
    public final View.OnClickListener mClickListener3;
    public final View.OnClickListener mClickListener1;

    static {
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnTransactionNo, 5);
        sViewsWithIds.put(id.jurnal.mobile.R.id.edtTransactionNo, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v1, 7);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvUserName, 8);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvEmail, 9);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivSelectCustomer, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvSelectCustomer, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvFromContact, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.groupSelectCustomer, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.groupCustomer, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTransactionDate, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v2, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvExpiryDate, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v3, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTerm, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.v4, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.termIcon, 21);
        sViewsWithIds.put(id.jurnal.mobile.R.id.termLabel, 22);
    }

    public CreateDorsaNiaBinding3(DataBindingComponent bindingComponent, View root) {
        // 23 slots is the highest index, 22, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The indexes follow sViewsWithIds: for example, 6 is edtTransactionNo, and 14 and 13 are
     * groupCustomer and groupSelectCustomer. Moving a view in one list means moving it in the
     * other.
     */
    public CreateDorsaNiaBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) objects[0]
                , (ConstraintLayout) objects[1]
                , (AppCompatEditText) objects[6]
                , (Group) objects[14]
                , (Group) objects[13]
                , (AppCompatImageView) objects[10]
                , (LinearLayout) objects[3]
                , (LinearLayout) objects[4]
                , (LinearLayout) objects[2]
                , (LinearLayout) objects[5]
                , (TextView) objects[9]
                , (TextView) objects[17]
                , (TextView) objects[12]
                , (TextView) objects[11]
                , (TextView) objects[19]
                , (TextView) objects[15]
                , (TextView) objects[8]
                , (View) objects[7]
                , (View) objects[16]
                , (View) objects[18]
                , (View) objects[20]
                , (AppCompatImageView) objects[21]
                , (TextView) objects[22]
        );
        // Clearing the binding tags on the five tag-mapped views, and then tagging root, ties the
        // tree to this instance.
        this.clBottom.setTag(null);
        this.clTop.setTag(null);
        this.lnFirst.setTag(null);
        this.lnSecond.setTag(null);
        this.lnThird.setTag(null);
        setRootTag(root);
        // Positions must match onItemClick and executeBindings: 1 is clTop to openAttachmentPicker, 3 is
        // lnFirst to showDueDatePicker, 4 is lnSecond to showTermSheet, 2 is lnThird to showTransactionDatePicker.
        this.mClickListener2 = new PositionClickListener(this, 2);
        this.mClickListener4 = new PositionClickListener(this, 4);
        this.mClickListener3 = new PositionClickListener(this, 3);
        this.mClickListener1 = new PositionClickListener(this, 1);
        // Called last so the listeners exist before the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable CreateDorsaNiaActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Raises only bit 0x1, which executeBindings does not check, so no listener is
            // reattached. The existing listeners still reach the new activity on their next click
            // because they read the field at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Positions other than 1 to 4 match no case and are ignored.
     */
    @Override
    public final void onItemClick(int sourceView, View v) {
        // Forwards the click of the view bound to this position to the activity, if one is set.
        switch (sourceView) {
            case 4: {
                // A null activity turns the click into a no-op; each case repeats this check.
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
                    this.activity.openAttachmentPicker();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a bit raised by another thread
        // during this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: just after construction the flags are 2, 2 & 2 is nonzero, and all four
        // listeners are attached. After setActivity alone the flags are 1, 1 & 2 is 0, and nothing
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clTop.setOnClickListener(this.mClickListener1);
            this.lnFirst.setOnClickListener(this.mClickListener3);
            this.lnSecond.setOnClickListener(this.mClickListener4);
            this.lnThird.setOnClickListener(this.mClickListener2);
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
            // Assigning replaces any pending 0x1 bit, since the full pass that follows reattaches
            // everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
