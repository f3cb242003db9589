/*
 * Binds a purchase invoice form's summary area to its activity and to a withholding flag. It maps
 * 23 views, wires five click listeners, recolors the total text and gates the withholding row from
 * the flag. Setters record a value, set a dirty bit and request a rebind; executeBindings then
 * reads the bits and touches only the views tied to them. Listeners carry indices that select
 * cases in onItemClick, which calls the activity held in mActivity at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.listeners.PositionClickListener;
import id.jurnal.mobile.R;
import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;

public class CreatePurchaseInvoiceBinding6 extends PurchaseInvoiceCreateBinding2 implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 22 come from view ids. Slots 0 to 6 have no entry and are found by tag, which the
     * constructor clears on the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSubtotalTitle, 7);
        sViewsWithIds.put(R.id.tvSubtotalValue, 8);
        sViewsWithIds.put(R.id.tvMoreAmountTitle, 9);
        sViewsWithIds.put(R.id.ivExpandMoreAmount, 10);
        sViewsWithIds.put(R.id.tvMoreAmountValue, 11);
        sViewsWithIds.put(R.id.lnMoreAmount, 12);
        sViewsWithIds.put(R.id.tvPerLinesValue, 13);
        sViewsWithIds.put(R.id.tvDiscountValue, 14);
        sViewsWithIds.put(R.id.tvDepositValue, 15);
        sViewsWithIds.put(R.id.tvWithholdingValue, 16);
        sViewsWithIds.put(R.id.lnPaymentReceive, 17);
        sViewsWithIds.put(R.id.tvPaymentReceiveTitle, 18);
        sViewsWithIds.put(R.id.tvPaymentReceive, 19);
        sViewsWithIds.put(R.id.lnShippingFee, 20);
        sViewsWithIds.put(R.id.tvShippingFeeTitle, 21);
        sViewsWithIds.put(R.id.tvShippingFee, 22);
    }
    // views
    @NonNull
    public final android.widget.TextView totalText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    public final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    public final android.view.View.OnClickListener clickListenerThree;
    @Nullable
    public final android.view.View.OnClickListener clickListenerFour;
    @Nullable
    public final android.view.View.OnClickListener clickListenerFive;

    /**
     * Bit 0x1 is the withholding flag, 0x2 the activity and 0x4 a full invalidate. Bits 0x8 and
     * 0x10 are only set on the local copy during a pass. Starting at all ones keeps
     * hasPendingBindings true until invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public CreatePurchaseInvoiceBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public CreatePurchaseInvoiceBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        this.clRoot.setTag(null);
        this.lnWithholding.setTag(null);
        this.lnDiscount.setTag(null);
        this.lnSummaryDetail.setTag(null);
        this.lnPaymentReceived.setTag(null);
        // This view is slot 4 and is kept in this class rather than the superclass. It is assigned
        // here, before its tag is cleared and before invalidateAll schedules the pass that writes
        // its color.
        this.totalText = (android.widget.TextView) bindings[4];
        this.totalText.setTag(null);
        this.btnAddOtherField.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerOne = new PositionClickListener(this, 1);
        clickListenerTwo = new PositionClickListener(this, 5);
        clickListenerThree = new PositionClickListener(this, 3);
        clickListenerFour = new PositionClickListener(this, 4);
        clickListenerFive = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setActivity(CreatePurchaseInvoiceActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Sets only bit 0x2, which no block in executeBindings tests. Clicks still reach the
            // new activity because onItemClick reads mActivity on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsWitholdingEnabled(java.lang.Boolean isEnabled) {
        // Null is accepted and later unboxed to false, so a null flag gives the same result as
        // false: a blue total and a tappable withholding row.
        this.mIsEnabled = isEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone. Mask 0x5 includes that bit, so a full pass also recomputes
                // the color and the withholding click state.
                mDirtyFlags = 0x4L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that setters called during the pass mark a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one value, even if the setter runs on
        // another thread.
        java.lang.Boolean isEnabled = mIsEnabled;
        int textColorTotalTextAndroidColorBlueAndTotalTextAndroidColorGrey77 = 0;
        java.lang.Boolean isEnabledInverse = null;
        boolean booleanIsEnabled = false;
        boolean booleanIsEnabledInverse = false;

        // Mask 0x5 matches the flag bit or the full-invalidate bit. For example, flags 0x2 from
        // setActivity alone fail it and leave the color and clickability untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isEnabled
                booleanIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
                // read !isEnabled
                isEnabledInverse = !booleanIsEnabled;
                // isEnabledInverse is built from an already unboxed value, so it is never null
                // here. A null isEnabled has already become false, which makes this true.
                booleanIsEnabledInverse = androidx.databinding.ViewDataBinding.safeUnbox(isEnabledInverse);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (booleanIsEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read isEnabled ? @color/grey_77 : @color/blue
                    textColorTotalTextAndroidColorBlueAndTotalTextAndroidColorGrey77 = ((booleanIsEnabled) ? (ViewDataBinding.getColorFromResource(totalText, R.color.grey_77)) : (ViewDataBinding.getColorFromResource(totalText, R.color.blue)));
        }
        // Example: setIsWitholdingEnabled(true) gives flags 0x1, so the color resolves to grey_77
        // and the withholding row is not clickable. With false or null, the total is blue and the
        // row is clickable.
        if ((dirtyFlags & 0x5L) != 0) {

            // The inverse is passed as the clickable flag, so lnWithholding takes taps only while
            // isEnabled is false or null.
            ViewBindingAdapter.setOnClick(this.lnWithholding, this.clickListenerThree, booleanIsEnabledInverse);
            this.totalText.setTextColor(textColorTotalTextAndroidColorBlueAndTotalTextAndroidColorGrey77);
        }
        // The listeners for the other four rows never change, so they are set only on a full
        // invalidate, such as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.lnDiscount.setOnClickListener(this.clickListenerFive);
            this.lnSummaryDetail.setOnClickListener(this.clickListenerOne);
            this.lnPaymentReceived.setOnClickListener(this.clickListenerFour);
            this.btnAddOtherField.setOnClickListener(this.clickListenerTwo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceIndex, android.view.View callbackArg_0) {
        // Each case reads mActivity into a local and checks it, so a tap before setActivity, or
        // after it is set to null, does nothing.
        switch(sourceIndex) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CreatePurchaseInvoiceActivity presenter = mActivity;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toggleSummaryDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CreatePurchaseInvoiceActivity presenter = mActivity;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.showDiscountSheet();
                }
                break;
            }
            // Reached from lnWithholding, which takes taps only while the flag is false or null,
            // as set in executeBindings.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CreatePurchaseInvoiceActivity presenter = mActivity;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.showWithholdingSheet();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CreatePurchaseInvoiceActivity presenter = mActivity;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.showDepositSheet();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CreatePurchaseInvoiceActivity presenter = mActivity;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.showOtherFieldSheet();
                }
                break;
            }
        }
    }
}
