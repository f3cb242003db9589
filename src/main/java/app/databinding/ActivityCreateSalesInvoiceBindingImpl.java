/*
 * Implements the create-sales-invoice binding. It resolves views from the inflated layout by
 * index, wires click listeners on the back icon and tvCreditMemo, and forwards the activity to the
 * four included section bindings. State lives in mDirtyFlags, where 0x10 marks a new activity and
 * 0x20 a full rebind. setActivity and invalidateAll set bits and request a rebind; executeBindings
 * later reads and clears them under the same lock, then runs each included binding. Each
 * PositionClickListener is built with this object and a source id, and onItemClick switches on
 * that id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;

public class ActivityCreateSalesInvoiceBindingImpl extends ActivityCreateSalesInvoiceBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, indices 0 through 15, matching the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view at index 4 hosts four included layouts whose bindings land at indices 6 to 9.
        // The constructor reads them as info (6), product (7), subtotal (8) and other info (9).
        sIncludes.setIncludes(4, 
            new String[] {"view_sales_invoice_info", "view_sales_invoice_product", "view_sales_invoice_subtotal", "view_sales_invoice_other_info"},
            new int[] {6, 7, 8, 9},
            new int[] {id.jurnal.mobile.R.layout.view_sales_invoice_info, id.jurnal.mobile.R.layout.view_sales_invoice_product, id.jurnal.mobile.R.layout.view_sales_invoice_subtotal, id.jurnal.mobile.R.layout.view_sales_invoice_other_info});
        // These views are located by resource id rather than by binding tag, each pinned to an
        // index from 10 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(id.jurnal.mobile.R.id.clToolbar, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvToolbarTile, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnBalanceDue, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDue, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnCreditMemo, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCreditMemo, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    /**
     * Null when the layout yields no view at index 5.
     */
    @Nullable
    public final NoConnectionBinding noConnectionBinding;
    /**
     * Both listeners are created once in the constructor and reused on every full rebind, so
     * setOnClickListener receives the same instance each time.
     */
    @Nullable
    public final View.OnClickListener creditMemoClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;

    public ActivityCreateSalesInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-element array indexed as described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityCreateSalesInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AbstractCreateSalesInvoiceBinding) bindings[7]
            , (SalesInvoiceCreateBinding) bindings[6]
            , (ViewSalesSubtotalBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (CreateSalesInvoiceBinding) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.productBinding);
        setContainedBinding(this.infoBinding);
        setContainedBinding(this.subtotalBinding);
        // Clears the tags that mapping read, so each view's tag is free for other use.
        this.ivBack.setTag(null);
        this.llCreditMemo.setTag(null);
        setContainedBinding(this.otherInfoBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[3];
        this.contentFrame.setTag(null);
        Object noConnectionView = bindings[5];
        // bind runs only when index 5 was found; a missing view leaves the field null instead of
        // throwing.
        this.noConnectionBinding = noConnectionView != null ? NoConnectionBinding.bind((View) noConnectionView) : null;
        this.tvCreditMemo.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Source ids 2 and 1 must stay in step with the cases in onItemClick.
        creditMemoClickListener = new PositionClickListener(this, 2);
        backClickListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings both attaches the listeners and
        // pushes the activity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x10 is replaced. Nothing is lost,
                // because 0x20 also passes the 0x30 test in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately
        // before the single rebind request.
        infoBinding.invalidateAll();
        productBinding.invalidateAll();
        subtotalBinding.invalidateAll();
        otherInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each included binding, and returns true at the first
        // one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (productBinding.hasPendingBindings()) {
            return true;
        }
        if (subtotalBinding.hasPendingBindings()) {
            return true;
        }
        if (otherInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable CreateSalesInvoiceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only the activity bit, so listeners are not reattached on this path.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateSalesInvoiceActivity activity = mActivity;
        // Example: after setActivity alone the flags are 0x10. Since 0x10 & 0x30 is nonzero the
        // activity is pushed, but 0x10 & 0x20 is zero, so the listener block below is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            this.productBinding.setActivity(activity);
            this.infoBinding.setActivity(activity);
            this.subtotalBinding.setActivity(activity);
            this.otherInfoBinding.setActivity(activity);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivBack.setOnClickListener(backClickListener);
            this.tvCreditMemo.setOnClickListener(creditMemoClickListener);
        }
        // Runs pending bindings of each included section after its activity was set above.
        executeBindingsOn(infoBinding);
        executeBindingsOn(productBinding);
        executeBindingsOn(subtotalBinding);
        executeBindingsOn(otherInfoBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // mActivity is read at click time, so a click before setActivity, or after it was set to
        // null, does nothing. Id 1 from the back icon calls goBack; id 2 from tvCreditMemo calls
        // onSaveButtonClicked.
        switch (sourceId) {
            case 1: {
                CreateSalesInvoiceActivity activity = mActivity;
                if (activity != null) {
                    activity.goBack();
                }
                break;
            }
            case 2: {
                CreateSalesInvoiceActivity activity = mActivity;
                if (activity != null) {
                    activity.onSaveButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x10 activity changed, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
