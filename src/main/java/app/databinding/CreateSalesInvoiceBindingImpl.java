/*
 * Binds the sales-invoice creation screen: it finds the layout's views once, hands them to the
 * superclass fields, and routes four clickable areas to the screen's activity. The constructor
 * builds four PositionClickListener objects, each carrying this object as callback and a case
 * number, then invalidateAll schedules a bind in which executeBindings attaches them to clBottom,
 * lnFirst, termLayout and lnFourth. On a click, onItemClick receives the case number, reads
 * mActivity at that moment and calls the matching activity method, or does nothing if no activity
 * is set. mDirtyFlags, guarded by synchronizing on this object, records which work is pending
 * between invalidation and binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;
import app.listeners.PositionClickListener;

public class CreateSalesInvoiceBindingImpl extends SalesInvoiceCreateBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 26 are located by view id. Slots 0 to 4 hold the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(id.jurnal.mobile.R.id.termLabel, 26);
    }
    /**
     * Built once in the constructor and never replaced, so the same listener objects stay attached
     * across every rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public CreateSalesInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the bindings array size: the highest slot, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes one slot from the bindings array; the argument order must follow the
     * superclass constructor's parameter list rather than the slot numbers, and each cast type
     * must match the view in that slot, or a ClassCastException is thrown here.
     */
    public CreateSalesInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[26]
            );
        // This runs after super, because these inherited fields are only assigned once the
        // superclass constructor has finished.
        this.clTop.setTag(null);
        this.clBottom.setTag(null);
        this.lnFirst.setTag(null);
        this.termLayout.setTag(null);
        this.lnFourth.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 1);
        // Sets the layout-wide flag and requests a rebind, so the click listeners are attached on
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every pending bit with 0x2, the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value of all ones also counts as pending, so hasPendingBindings returns
            // true even before invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable CreateSalesInvoiceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x1 records the new activity. No binding step reads it, because clicks look up
            // this.mActivity when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified and a rebind is scheduled; because only bit 0x1 is
        // set, that rebind attaches nothing.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Example: a tap on clBottom goes through mCallback4, which carries 1, so case 1 runs and
        // calls onSaveClicked; a tap on termLayout goes through mCallback1, which carries 4, and
        // opens the term sheet.
        switch(position) {
            case 1: {
                // The field is read into a local once, so the null check and the call use the same
                // reference even if setActivity runs in between.
                CreateSalesInvoiceActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onSaveClicked();
                }
                break;
            }
            case 2: {
                CreateSalesInvoiceActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showTransactionDatePicker();
                }
                break;
            }
            case 3: {
                CreateSalesInvoiceActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showDueDatePicker();
                }
                break;
            }
            case 4: {
                CreateSalesInvoiceActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showTermSheet();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a flag set while the views are
        // being updated below is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches listeners; a pass triggered by setActivity alone
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clBottom.setOnClickListener(mCallback4);
            this.lnFirst.setOnClickListener(mCallback3);
            this.termLayout.setOnClickListener(mCallback1);
            this.lnFourth.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
