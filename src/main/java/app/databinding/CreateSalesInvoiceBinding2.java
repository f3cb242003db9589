/*
 * Binds the other-info section of the sales invoice create screen to its activity. The static
 * viewIdMap assigns each ID-addressed view a slot in the bindings array that mapBindings fills,
 * and the three-argument constructor hands those slots to the superclass. A long bit mask, guarded
 * by synchronizing on this, records pending work: invalidateAll sets 0x2, which makes
 * executeBindings attach the two PositionClickListeners, and setActivity sets 0x1 and only stores
 * the activity. Clicks come back through onItemClick, which reads mActivity at click time, so the
 * activity can be set or replaced after the listeners are attached.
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
import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;

/**
 * Binding for the other-info section of the sales invoice create screen. Both click listeners lead
 * to openOtherInfo.
 */
public class CreateSalesInvoiceBinding2 extends CreateSalesInvoiceBinding
    implements PositionClickListener.ItemClickCallback {
    /**
     * Null because this layout has no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view IDs to slots 3 to 22 of the bindings array; slots 0 to 2 are not in it, so
     * mapBindings has to locate those views another way.
     */
    public static final SparseIntArray viewIdMap;
    public final android.view.View.OnClickListener firstClickListener;
    public final android.view.View.OnClickListener secondClickListener;
    /**
     * Starts as -1 (every bit set) but is replaced with 0x2 by the constructor's invalidateAll, so
     * the starting value never reaches executeBindings.
     */
    public long dirtyFlags = -1;
    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lnOtherInfoHeader, 3);
        viewIdMap.put(R.id.tvOtherInfoTitle, 4);
        viewIdMap.put(R.id.lnBillingAddress, 5);
        viewIdMap.put(R.id.tvBillingAddress, 6);
        viewIdMap.put(R.id.lnShippingAddress, 7);
        viewIdMap.put(R.id.tvShippingAddress, 8);
        viewIdMap.put(R.id.lnShippingDetail, 9);
        viewIdMap.put(R.id.tvShippingDate, 10);
        viewIdMap.put(R.id.tvShippingVia, 11);
        viewIdMap.put(R.id.tvTrackingNo, 12);
        viewIdMap.put(R.id.lnMessage, 13);
        viewIdMap.put(R.id.tvMessageContent, 14);
        viewIdMap.put(R.id.lnMemo, 15);
        viewIdMap.put(R.id.tvMemoContent, 16);
        viewIdMap.put(R.id.lnCustomerRefNo, 17);
        viewIdMap.put(R.id.tvCustomerRefNo, 18);
        viewIdMap.put(R.id.lnTags, 19);
        viewIdMap.put(R.id.rvTag, 20);
        viewIdMap.put(R.id.lnAttachment, 21);
        viewIdMap.put(R.id.rvAttachment, 22);
    }

    public CreateSalesInvoiceBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for 23 slots, indices 0 to 22, which matches the highest slot in viewIdMap plus
        // one; a smaller count would leave the top slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIdMap));
    }

    /**
     * Casts each slot to the type the superclass expects, so a slot whose view type differs in the
     * layout fails here with a ClassCastException.
     */
    public CreateSalesInvoiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[19],
                (RecyclerView) bindings[22],
                (RecyclerView) bindings[20],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[18],
                (TextView) bindings[1],
                (TextView) bindings[16],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12]);
        // Clears the tags on the three views that have no entry in viewIdMap, so those views end
        // up with null tags once binding setup is done.
        lnTerm.setTag(null);
        tvTransactionNoLabel.setTag(null);
        tvSalesOrderNo.setTag(null);
        setRootTag(root);

        // The second argument is the index that onItemClick switches on, so these numbers must
        // stay in step with the case labels.
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);

        // Replaces the initial -1 with 0x2 and schedules a pass, so the first executeBindings
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void setActivity(CreateSalesInvoiceActivity activity) {
        // Sets flag 0x1, but executeBindings only tests 0x2, so a new activity changes no view; it
        // takes effect because onItemClick reads mActivity when a click arrives.
        this.mActivity = activity;
        synchronized (this) {
            this.dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a flag set during this pass stays for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation (0x2) attaches listeners; for example, after setActivity alone
        // the flags are 0x1, 0x1 & 0x2 is 0, and the views are left as they are.
        if ((dirtyFlags & 0x2l) != 0) {
            // The transaction-number label gets index 2 and the sales order number gets index 1.
            this.tvTransactionNoLabel.setOnClickListener(this.secondClickListener);
            this.tvSalesOrderNo.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1, which executeBindings would clear
            // without touching a view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View childView) {
        // Any index other than 1 or 2 is ignored; if mActivity is null the click does nothing.
        switch (index) {
            case 1: {
                CreateSalesInvoiceActivity activityRoot = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activityRoot) != (null);
                if (activityJavaLangObjectNull) {
                    // activity.openOtherInfo()

                    activityRoot.openOtherInfo();
                }
                break;
            }
            case 2: {
                CreateSalesInvoiceActivity activityRoot = mActivity;

                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activityRoot) != (null);
                if (activityJavaLangObjectNull) {
                    // activity.openOtherInfo()

                    activityRoot.openOtherInfo();
                }
                break;
            }
        }
    }
}
