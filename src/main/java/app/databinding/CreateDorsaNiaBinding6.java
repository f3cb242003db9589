/*
 * Binds a summary section of a create form to its activity: it maps 17 views, attaches three click
 * listeners on a full pass, and routes each click to a method on the activity. The activity is
 * kept in mActivity and read at click time, so replacing it needs no view update. Two dirty bits
 * drive rebinding: 0x1 for a new activity and 0x2 for a full invalidate, and only 0x2 changes
 * views. Each listener carries an index that selects a case in onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import id.jurnal.mobile.R;
import id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity;

public class CreateDorsaNiaBinding6 extends DorsaNiaCreateBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 16 come from view ids. Slots 0 to 3 have no entry, so mapBindings reaches them by
     * tag, and the constructor clears those tags afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTaxInclusive, 4);
        sViewsWithIds.put(R.id.swTaxInclusive, 5);
        sViewsWithIds.put(R.id.tvSubtotalTitle, 6);
        sViewsWithIds.put(R.id.tvSubtotalValue, 7);
        sViewsWithIds.put(R.id.tvMoreAmountTitle, 8);
        sViewsWithIds.put(R.id.ivExpandMoreAmount, 9);
        sViewsWithIds.put(R.id.tvMoreAmountValue, 10);
        sViewsWithIds.put(R.id.lnMoreAmount, 11);
        sViewsWithIds.put(R.id.tvPerLinesValue, 12);
        sViewsWithIds.put(R.id.tvDiscountValue, 13);
        sViewsWithIds.put(R.id.lnShippingFee, 14);
        sViewsWithIds.put(R.id.tvShippingFeeTitle, 15);
        sViewsWithIds.put(R.id.tvShippingFee, 16);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    public final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    public final android.view.View.OnClickListener clickListenerThree;

    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidate. The starting value of all ones
     * keeps hasPendingBindings true until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    public CreateDorsaNiaBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CreateDorsaNiaBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.clRoot.setTag(null);
        this.lnFirst.setTag(null);
        this.lnSecond.setTag(null);
        this.tvLabel1.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerOne = new PositionClickListener(this, 2);
        clickListenerTwo = new PositionClickListener(this, 3);
        clickListenerThree = new PositionClickListener(this, 1);
        // Comes after the listeners are assigned, since the pass it schedules attaches them to
        // views.
        invalidateAll();
    }

    @Override
    public void setActivity(CreateDorsaNiaActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Only sets bit 0x1, which executeBindings never tests, so views keep their listeners.
            // Clicks still pick up the new activity because onItemClick reads mActivity each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass sets fresh
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, flags 0x1 from setActivity alone skip this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.lnFirst.setOnClickListener(this.clickListenerOne);
            this.lnSecond.setOnClickListener(this.clickListenerThree);
            this.tvLabel1.setOnClickListener(this.clickListenerTwo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceIndex, android.view.View callbackArg_0) {
        // Example: lnSecond holds clickListenerThree, which carries index 1, so case 1 runs and
        // calls toggleSection.
        switch(sourceIndex) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CreateDorsaNiaActivity presenter = mActivity;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toggleSection();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CreateDorsaNiaActivity presenter = mActivity;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.showDiscountSheet();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CreateDorsaNiaActivity presenter = mActivity;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.showDiscountSheet();
                }
                break;
            }
        }
    }
}
