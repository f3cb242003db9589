/*
 * Binds the product section of the invoice form. It locates the section's views from an eight-slot
 * array, attaches three click listeners on a full rebind, and routes their clicks to the current
 * activity. mDirtyFlags uses 0x1 for a new activity and 0x2 for a full rebind. Only the 0x2 bit
 * changes any view, so setActivity alone schedules a pass that attaches nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;

public class ViewSalesInvoiceProductBindingImpl extends AbstractCreateSalesInvoiceBinding implements PositionClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 4 to 7 are found by resource id, while 0 to 3 come from binding tags. The eight
        // slots match the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvProductTitle, 4);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvWareHouseTitle, 5);
        sViewsWithIds.put(id.jurnal.mobile.R.id.groupWareHouse, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.rvProduct, 7);
    }
    @Nullable
    public final View.OnClickListener itemsClickListener;
    @Nullable
    public final View.OnClickListener headerClickListener;
    @Nullable
    public final View.OnClickListener wareHouseClickListener;

    public ViewSalesInvoiceProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewSalesInvoiceProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, this binding observes no fields of its own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the four views that were located by tag.
        this.rootLayout.setTag(null);
        this.lnItems.setTag(null);
        this.tvFirst.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
        // Ids 3, 1 and 2 must stay in step with the cases of onItemClick.
        itemsClickListener = new PositionClickListener(this, 3);
        headerClickListener = new PositionClickListener(this, 1);
        wareHouseClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops a pending 0x1. That bit changes nothing
                // in executeBindings, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only this binding's own flags decide.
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
            // Example: flags of 0x1 fail the 0x2 test, so the pass that follows attaches no
            // listeners. The listeners read mActivity at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, then work from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind. They need no reset when the activity changes,
        // because they look it up on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.lnItems.setOnClickListener(itemsClickListener);
            this.tvFirst.setOnClickListener(headerClickListener);
            this.tvThird.setOnClickListener(wareHouseClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // A null activity turns every click into a no-op. tvFirst (id 1) calls
        // showWarehouseSelector, tvThird (id 2) calls selectWareHouse, and lnItems (id 3) calls
        // openProductEditor.
        switch (sourceId) {
            case 1: {
                CreateSalesInvoiceActivity activity = mActivity;
                if (activity != null) {
                    activity.showWarehouseSelector();
                }
                break;
            }
            case 2: {
                CreateSalesInvoiceActivity activity = mActivity;
                if (activity != null) {
                    activity.selectWareHouse();
                }
                break;
            }
            case 3: {
                CreateSalesInvoiceActivity activity = mActivity;
                if (activity != null) {
                    activity.openProductEditor();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 activity changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
