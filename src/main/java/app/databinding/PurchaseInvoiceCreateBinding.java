/*
 * Binds the create-purchase-invoice screen, whose footer container (slot 4) holds four included
 * layouts for info, products, subtotal and other info. mapBindings fills 17 slots from the
 * includes table and viewIdMap, and the constructor registers the four included bindings as
 * children. A flag mask guarded by this drives executeBindings: 0x10 (a new activity) and 0x20
 * (full invalidation) both push the activity into every child, and only 0x20 attaches the two
 * click listeners. invalidateAll and hasPendingBindings also cover the children, so one pass or
 * query includes the whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import id.jurnal.mobile.R;
import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;

public class PurchaseInvoiceCreateBinding extends CreatePurchaseInvoiceBinding
    implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final LinearLayout llRoot;
    /**
     * Bound from slot 5 only if that view exists, otherwise null; it is not one of the four
     * includes and is not registered as a child.
     */
    public final NoConnectionBinding includedBinding;
    /**
     * Starts at -1 and is replaced with 0x20 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    public final FrameLayout flContent;
    public final android.view.View.OnClickListener firstClickListener;
    public final android.view.View.OnClickListener secondClickListener;

    static {
        // Sizes the include table for the same 17 slots used by mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 4 hosts four included layouts, whose bindings go into slots 6 to 9 in the same
        // order as the layout names and resource IDs; the three arrays must stay aligned entry by
        // entry.
        includes.setIncludes(4, new String[]{"view_purchase_invoice_info", "view_purchase_invoice_product",
                "view_purchase_invoice_subtotal", "view_purchase_invoice_other_info"}, new int[]{6, 7, 8, 9},
                new int[]{R.layout.view_purchase_invoice_info,
                R.layout.view_purchase_invoice_product,
                R.layout.view_purchase_invoice_subtotal,
                R.layout.view_purchase_invoice_other_info});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clToolbar, 10);
        viewIdMap.put(R.id.tvToolbarTile, 11);
        viewIdMap.put(R.id.nsPurchase, 12);
        viewIdMap.put(R.id.lnBalanceDue, 13);
        viewIdMap.put(R.id.tvBalanceDue, 14);
        viewIdMap.put(R.id.lnCreditMemo, 15);
        viewIdMap.put(R.id.tvCreditMemo, 16);
    }

    public PurchaseInvoiceCreateBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 17 slots (0 to 16), enough for tvCreditMemo at slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    public PurchaseInvoiceCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                4,
                (CreatePurchaseInvoiceBinding5) bindings[7],
                (CreatePurchaseInvoiceBinding2) bindings[6],
                (PurchaseInvoiceCreateBinding2) bindings[8],
                (ConstraintLayout) bindings[10],
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[15],
                (CreatePurchaseInvoiceBinding4) bindings[9],
                (NestedScrollView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[2],
                (TextView) bindings[16],
                (TextView) bindings[11]);
        // Registers each child binding with this one as its container, so the children are treated
        // as part of this binding rather than on their own.
        setContainedBinding(includeBottomBar);
        setContainedBinding(includeDetail);
        setContainedBinding(includeSummary);
        ivAction.setTag(null);
        lnFooter.setTag(null);
        setContainedBinding(includeTotals);
        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        flContent = (FrameLayout) bindings[3];
        flContent.setTag(null);
        Object includedViewRoot = bindings[ 5 ];
        // Left null when slot 5 is empty, so callers must check before using includedBinding.
        includedBinding = includedViewRoot != null
                ? NoConnectionBinding.bind( (View) includedViewRoot )
                : null;
        tvSubtitle.setTag(null);
        setRootTag(root);

        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);

        // Sets 0x20 and invalidates all four children, so the first pass gives the children the
        // activity (null if none is set yet) and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setActivity(CreatePurchaseInvoiceActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // For example, flags of 0x10 alone pass the 0x30 test in executeBindings, so the
            // children receive the new activity, but they fail the 0x20 test, so the listeners are
            // not attached again.
            this.dirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags in one locked step, so a setActivity that arrives during the
        // pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreatePurchaseInvoiceActivity activityRoot = mActivity;
        // 0x10 marks a new activity, 0x20 a full invalidation
        if ((dirtyFlags & 0x30l) != 0) {

            this.includeBottomBar.setActivity(activityRoot);
            this.includeDetail.setActivity(activityRoot);
            this.includeSummary.setActivity(activityRoot);
            this.includeTotals.setActivity(activityRoot);
        }
        if ((dirtyFlags & 0x20l) != 0) {
            this.ivAction.setOnClickListener(this.firstClickListener);
            this.tvSubtitle.setOnClickListener(this.secondClickListener);
        }
        // Runs on every pass, whatever the flags are, so pending changes in the children are
        // applied together with this binding's changes.
        ViewDataBinding.executeBindingsOn(includeDetail);
        ViewDataBinding.executeBindingsOn(includeBottomBar);
        ViewDataBinding.executeBindingsOn(includeSummary);
        ViewDataBinding.executeBindingsOn(includeTotals);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x10; nothing is lost because 0x20
            // also passes the 0x30 test and passes the activity on.
            this.dirtyFlags = 0x20l;
        }
        // Marks each child dirty too, so a full refresh of this screen also refreshes every
        // included section.
        includeDetail.invalidateAll();
        includeBottomBar.invalidateAll();
        includeSummary.invalidateAll();
        includeTotals.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first and then each child in order, returning true at the first one
        // with pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeDetail.hasPendingBindings()) {
            return true;
        }
        if (this.includeBottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.includeSummary.hasPendingBindings()) {
            return true;
        }
        if (this.includeTotals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View childView) {
        // Index 1 comes from the action icon and leads to exitScreen; index 2 comes from the
        // subtitle text and leads to saveTransaction. Any other index, or a null activity, does
        // nothing.
        switch (index) {
            case 1: {
                CreatePurchaseInvoiceActivity activityRoot = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activityRoot) != (null);
                if (activityJavaLangObjectNull) {
                    activityRoot.exitScreen();
                }
                break;
            }
            case 2: {
                CreatePurchaseInvoiceActivity activityRoot = mActivity;

                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activityRoot) != (null);
                if (activityJavaLangObjectNull) {
                    // activity.saveTransaction()

                    activityRoot.saveTransaction();
                }
                break;
            }
        }
    }
}
