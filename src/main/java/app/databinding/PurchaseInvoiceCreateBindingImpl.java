/*
 * Concrete binding for a layout with product and warehouse views: it maps eight views, attaches
 * three click listeners on the first binding pass and sends their clicks to the current activity.
 * The constructor maps the views, clears their tags, builds listeners with ids 1 to 3 and calls
 * invalidateAll. executeBindings attaches the listeners once bit 0x2 is set. onItemClick reads the
 * activity field at click time, so clicks before setActivity, or after it is given null, do
 * nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.listeners.PositionClickListener;
import id.jurnal.mobile.R;

public class PurchaseInvoiceCreateBindingImpl extends CreatePurchaseInvoiceBinding5 implements PositionClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have only an id fill slots 4 to 7 of the eight-entry bindings array. Slots 0
        // to 3 come from the views the layout tags.
        sViewsWithIds.put(R.id.tvProductTitle, 4);
        sViewsWithIds.put(R.id.tvWareHouseTitle, 5);
        sViewsWithIds.put(R.id.groupWareHouse, 6);
        sViewsWithIds.put(R.id.rvProduct, 7);
    }
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x2, so
     * hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener warehouseClickListener;
    @Nullable
    public final android.view.View.OnClickListener saveClickListener;
    @Nullable
    public final android.view.View.OnClickListener addProductClickListener;

    public PurchaseInvoiceCreateBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PurchaseInvoiceCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to a ConstraintLayout Group and slot 7 to a RecyclerView. The layout must
        // keep those types at those positions, or construction throws ClassCastException.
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
        // Clears the tags mapBindings used to find these views.
        this.lnProducts.setTag(null);
        this.root.setTag(null);
        this.btnAddProduct.setTag(null);
        this.tvWarehouse.setTag(null);
        setRootTag(root);
        // listeners
        this.warehouseClickListener = new PositionClickListener(this, 2);
        this.saveClickListener = new PositionClickListener(this, 3);
        this.addProductClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new activity takes effect without
            // reattaching listeners; onItemClick reads the field on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Only ids 1 to 3 have cases; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // activity
                id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openAldaVel();
                }
                break;
            }
            case 2: {
                // activity
                id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.selectWareHouse();
                }
                break;
            }
            case 3: {
                // activity
                id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.editSelectedProducts();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps the bit of a concurrent setActivity. For
            // example, flags of 0x3 after construction and setActivity become 0, and since 0x3 &
            // 0x2 is nonzero, the listeners are attached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // A tap on root that no clickable child takes reaches id 3, editSelectedProducts.
            // btnAddProduct reaches id 1 and tvWarehouse reaches id 2.
            this.root.setOnClickListener(this.saveClickListener);
            this.btnAddProduct.setOnClickListener(this.addProductClickListener);
            this.tvWarehouse.setOnClickListener(this.warehouseClickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
