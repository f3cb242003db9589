/*
 * Binds the sales-invoice subtotal panel into ViewSalesSubtotalBinding's fields and routes five
 * click targets back to CreateSalesInvoiceActivity. The constructor casts the 26 mapped views,
 * builds one PositionClickListener per target with itself as the callback, and then calls
 * invalidateAll. setActivity and setSalesOnlyUser each store a value, raise a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, recolours
 * tvTaxStatus and sets whether the discount row is clickable from salesOnlyUser; it attaches the
 * four other listeners only on a full rebind. onItemClick maps a listener's position to an
 * activity method and reads mActivity at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;
import app.listeners.PositionClickListener;

public class SalesInvoiceTaxBinding extends ViewSalesSubtotalBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 7 to 25. Slots 0 to 6 are not in this map and are located through their
     * layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTaxInclusive, 7);
        sViewsWithIds.put(R.id.swTaxInclusive, 8);
        sViewsWithIds.put(R.id.tvSubtotalTitle, 9);
        sViewsWithIds.put(R.id.tvSubtotalValue, 10);
        sViewsWithIds.put(R.id.tvMoreAmountTitle, 11);
        sViewsWithIds.put(R.id.ivExpandMoreAmount, 12);
        sViewsWithIds.put(R.id.tvMoreAmountValue, 13);
        sViewsWithIds.put(R.id.lnMoreAmount, 14);
        sViewsWithIds.put(R.id.tvPerLinesValue, 15);
        sViewsWithIds.put(R.id.tvDiscountValue, 16);
        sViewsWithIds.put(R.id.tvDepositValue, 17);
        sViewsWithIds.put(R.id.tvWithholdingValue, 18);
        sViewsWithIds.put(R.id.lnPaymentReceive, 19);
        sViewsWithIds.put(R.id.tvPaymentReceiveTitle, 20);
        sViewsWithIds.put(R.id.tvPaymentReceive, 21);
        sViewsWithIds.put(R.id.lnShippingFee, 22);
        sViewsWithIds.put(R.id.tvShippingFeeTitle, 23);
        sViewsWithIds.put(R.id.tvShippingFee, 24);
        sViewsWithIds.put(R.id.depositLabel, 25);
    }
    // views
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;
    public final TextView tvTaxStatus;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback5;

    public SalesInvoiceTaxBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is slots 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public SalesInvoiceTaxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the slot numbers jump around, and 25
        // of the 26 slots are passed to the superclass.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[12]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[5]
            , (SwitchCompat) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            );
        // The layout tags on these mapped views are cleared before setRootTag tags the root with
        // this binding.
        this.llDiscount.setTag(null);
        this.llShipping.setTag(null);
        this.llTaxLine.setTag(null);
        this.llPaymentTerms.setTag(null);
        this.root.setTag(null);
        // tvTaxStatus (slot 4) is declared here, not in the superclass. Its colour follows
        // salesOnlyUser.
        this.tvTaxStatus = (TextView) bindings[4];
        this.tvTaxStatus.setTag(null);
        this.tvSubtotalTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 3);
        // Each listener forwards its position to onItemClick. Traced through executeBindings:
        // llTaxLine gets 1 and calls toggleProductList, llShipping gets 2 and calls
        // showWithholdingSheet, llDiscount gets 3 and calls showDiscountSheet, llPaymentTerms gets
        // 4 and calls showDepositSheet, and tvSubtotalTitle gets 5 and calls
        // showOtherFieldSelector.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback3 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 5);
        invalidateAll();
    }
    @Override
    public void setActivity(CreateSalesInvoiceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is not covered by the 0x5 or 0x4 tests in executeBindings, so a new activity
            // changes no view; the listeners read mActivity only when they are clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSalesOnlyUser(Boolean SalesOnlyUser) {
        this.mSalesOnlyUser = SalesOnlyUser;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so the next executeBindings recomputes the
            // tax-status colour and whether the discount row is clickable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and passes both the 0x5 and 0x4 tests, so one pass
                // sets the colour, the clickability and the four plain listeners. It replaces
                // pending bits instead of OR-ing them in, because 0x4 alone already runs every
                // branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit raised on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a setter that runs during the rest
        // of this method raises a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewsVisible = false;
        // salesOnlyUser is read once, outside the lock; a value set after this read is applied by
        // the rebind that its setter requested.
        java.lang.Boolean salesOnlyUser = mSalesOnlyUser;
        boolean viewsVisibleSalesOnlyUser = false;
        int rcolorTaxStatusColorBlueColorGrey77Taxenabled = 0;
        java.lang.Boolean invSalesOnlyUser = false;

        // 0x5 is 0x1 or 0x4. With setSalesOnlyUser(true), the flags are 0x1, the colour becomes
        // grey_77 and the discount row is not clickable. With null, safeUnbox gives false, so the
        // colour is blue and the row is clickable.
        if ((dirtyFlags & 0x5L) != 0) {

                // read salesOnlyUser
                viewsVisibleSalesOnlyUser = safeUnbox(salesOnlyUser);

                if ((dirtyFlags & 0x5L) != 0) {
                    if(viewsVisibleSalesOnlyUser) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            if((dirtyFlags & 0x5L) != 0) {

                    // read !salesOnlyUser
                    invSalesOnlyUser = !viewsVisibleSalesOnlyUser;
            }


                // read salesOnlyUser ? @color/grey_77 : @color/blue
                rcolorTaxStatusColorBlueColorGrey77Taxenabled = viewsVisibleSalesOnlyUser ? getColorFromResource(tvTaxStatus, R.color.grey_77) : getColorFromResource(tvTaxStatus, R.color.blue);
                // clickable only while salesOnlyUser is false
                viewsVisible = safeUnbox(invSalesOnlyUser);
        }
        // setOnClick attaches mCallback2 and then applies viewsVisible to clickable, so when
        // salesOnlyUser is true the listener stays attached but the row does not respond.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setOnClick(this.llDiscount, mCallback2, viewsVisible);
            this.tvTaxStatus.setTextColor(rcolorTaxStatusColorBlueColorGrey77Taxenabled);
        }
        // These four listeners depend on no variable, so they are attached only when the
        // full-rebind bit 0x4 is set, and they stay attached after that.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llShipping.setOnClickListener(mCallback3);
            this.llTaxLine.setOnClickListener(mCallback1);
            this.llPaymentTerms.setOnClickListener(mCallback4);
            this.tvSubtotalTitle.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Positions are 1 amount details, 2 withholding, 3 discount, 4 deposit and 5 other fields. A
        // click before setActivity is dropped because the activity is null.
        switch(position) {
            case 1: {
                // Each case copies mActivity into a local before the null check, so the check and
                // the call use the same reference even if setActivity runs in between.
                CreateSalesInvoiceActivity activity = mActivity;
                if (activity != null) {
                    activity.toggleProductList();
                }
                break;
            }
            case 2: {
                CreateSalesInvoiceActivity activity = mActivity;
                if (activity != null) {
                    activity.showWithholdingSheet();
                }
                break;
            }
            case 3: {
                CreateSalesInvoiceActivity activity = mActivity;
                if (activity != null) {
                    activity.showDiscountSheet();
                }
                break;
            }
            case 4: {
                CreateSalesInvoiceActivity activity = mActivity;
                if (activity != null) {
                    activity.showDepositSheet();
                }
                break;
            }
            case 5: {
                CreateSalesInvoiceActivity activity = mActivity;
                if (activity != null) {
                    activity.showOtherFieldSelector();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 salesOnlyUser, 0x2 activity, 0x4 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
