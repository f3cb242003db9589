/*
 * Concrete binding for the sales-by-customer filter screen: it maps 21 views, attaches fifteen
 * click listeners on the first binding pass and sends each click to the current activity. The
 * constructor maps the views, clears their tags, builds one PositionClickListener for each id from
 * 1 to 15, and calls invalidateAll. executeBindings attaches every listener once the 0x2 dirty bit
 * is set. onItemClick switches on the id, reads mActivity at that moment and calls one of its
 * methods, doing nothing while it is null. Several ids share a target, so all three views of one
 * filter row open the same picker or sheet.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.listeners.PositionClickListener;

public class FilterSalesByCustomerBindingImpl extends FilterSalesByCustomerBinding implements PositionClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar, title, customer section, its title and its RecyclerView have ids only and take
     * slots 16 to 20 of the 21-entry bindings array. Slots 0 to 15 come from the views the layout
     * tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(id.jurnal.mobile.R.id.clToolbar, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvTitle, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnCustomer, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCustomerTitle, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.rvCustomer, 20);
    }
    /**
     * All bits are set at first, so hasPendingBindings is true from construction. invalidateAll
     * then narrows the value to 0x2, the only bit executeBindings acts on.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener statusClickListener;
    @Nullable
    public final android.view.View.OnClickListener periodClickListener;
    @Nullable
    public final android.view.View.OnClickListener dateClickListener;
    @Nullable
    public final android.view.View.OnClickListener startDateClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    @Nullable
    public final android.view.View.OnClickListener sortClickListener;
    @Nullable
    public final android.view.View.OnClickListener exportClickListener;
    @Nullable
    public final android.view.View.OnClickListener customerClickListener;
    @Nullable
    public final android.view.View.OnClickListener salesTypeClickListener;
    @Nullable
    public final android.view.View.OnClickListener endDateClickListener;
    @Nullable
    public final android.view.View.OnClickListener resetClickListener;
    @Nullable
    public final android.view.View.OnClickListener groupClickListener;
    @Nullable
    public final android.view.View.OnClickListener applyClickListener;
    @Nullable
    public final android.view.View.OnClickListener currencyClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public FilterSalesByCustomerBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 21 must cover the highest slot used, 20, because the bindings array is
        // indexed up to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FilterSalesByCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position; for
        // example, slot 15 is the apply TextView and slot 16 the toolbar. A layout that puts
        // another view type in a slot makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags mapBindings read to find the tagged views, so other code can use each
        // view's tag.
        this.applyButton.setTag(null);
        this.ivClose.setTag(null);
        this.lnFilterOne.setTag(null);
        this.lnFilterTwo.setTag(null);
        this.lnFilterThree.setTag(null);
        this.lnFilterFour.setTag(null);
        // The root is kept only in this subclass, because the base constructor takes no root
        // container. It comes from slot 0.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.etFilterOne.setTag(null);
        this.etFilterTwo.setTag(null);
        this.etFilterThree.setTag(null);
        this.etFilterFour.setTag(null);
        this.tilFilterOne.setTag(null);
        this.tilFilterTwo.setTag(null);
        this.tilFilterThree.setTag(null);
        this.tilFilterFour.setTag(null);
        this.tvFilterTwo.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // listeners
        this.statusClickListener = new PositionClickListener(this, 9);
        this.periodClickListener = new PositionClickListener(this, 7);
        this.dateClickListener = new PositionClickListener(this, 15);
        this.startDateClickListener = new PositionClickListener(this, 5);
        this.closeClickListener = new PositionClickListener(this, 2);
        this.sortClickListener = new PositionClickListener(this, 14);
        this.exportClickListener = new PositionClickListener(this, 12);
        this.customerClickListener = new PositionClickListener(this, 10);
        this.salesTypeClickListener = new PositionClickListener(this, 8);
        this.endDateClickListener = new PositionClickListener(this, 6);
        this.resetClickListener = new PositionClickListener(this, 4);
        this.groupClickListener = new PositionClickListener(this, 13);
        this.applyClickListener = new PositionClickListener(this, 3);
        this.currencyClickListener = new PositionClickListener(this, 11);
        this.backClickListener = new PositionClickListener(this, 1);
        // Sets the 0x2 bit and requests a rebind, so the listeners are attached on the first pass,
        // not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, so a pending 0x1 is dropped. Nothing
                // is lost, since 0x2 alone triggers the only work executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 included, reports pending work, even though executeBindings acts
            // only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity Activity) {
        // Storing the activity is enough for clicks to reach it, because onItemClick reads
        // mActivity on each click.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is never tested by executeBindings. For example, flags of 0 become 0x1, and
            // the next pass sees that 0x1 & 0x2 is 0 and attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 15 each have a case; any other id reaches default and does nothing.
        switch(sourceId) {
            // Id 1 comes from ivClose. It reads the activity as a ComponentActivity and calls
            // onBackPressed.
            case 1: {
                // androidActivity
                androidx.activity.ComponentActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                // A click before setActivity, or after setActivity(null), fails this check and
                // passes silently instead of throwing.
                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.onBackPressed();
                }
                break;
            }
            // Ids 2, 3 and 4 come from lnFilterOne, tilFilterOne and etFilterOne, so the whole
            // first filter row opens showAsPerSheet.
            case 2: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showAsPerSheet();
                }
                break;
            }
            case 3: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showAsPerSheet();
                }
                break;
            }
            case 4: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showAsPerSheet();
                }
                break;
            }
            // Ids 5, 6 and 7 come from lnFilterThree, tilFilterThree and etFilterThree, so the
            // third filter row opens showStartDatePicker.
            case 5: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showStartDatePicker();
                }
                break;
            }
            case 6: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showStartDatePicker();
                }
                break;
            }
            case 7: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showStartDatePicker();
                }
                break;
            }
            // Ids 8, 9 and 10 come from lnFilterTwo, tilFilterTwo and etFilterTwo, so the second
            // filter row opens showEndDatePicker.
            case 8: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showEndDatePicker();
                }
                break;
            }
            case 9: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showEndDatePicker();
                }
                break;
            }
            case 10: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showEndDatePicker();
                }
                break;
            }
            // Ids 11, 12 and 13 come from lnFilterFour, tilFilterFour and etFilterFour, so the
            // fourth filter row opens showTransactionTypeSheet.
            case 11: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showTransactionTypeSheet();
                }
                break;
            }
            case 12: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showTransactionTypeSheet();
                }
                break;
            }
            case 13: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.showTransactionTypeSheet();
                }
                break;
            }
            // Id 14 is the listener on tvFilterTwo, which calls openPersonPicker rather than the
            // date picker of the second row.
            case 14: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.openPersonPicker();
                }
                break;
            }
            // Id 15 comes from applyButton and is the only case that calls applyFilter.
            case 15: {
                // androidActivity
                id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity androidActivity = mActivity;
                // androidActivity != null
                boolean androidActivityJavaLangObjectNull = false;



                androidActivityJavaLangObjectNull = (androidActivity) != (null);
                if (androidActivityJavaLangObjectNull) {




                    androidActivity.applyFilter();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setActivity that lands during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which happens at construction and on
        // invalidateAll. A pass started by setActivity alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Setting a click listener also makes each TextInputEditText clickable, so a tap on
            // the field reaches its sheet or picker.
            this.etFilterFour.setOnClickListener(this.groupClickListener);
            this.etFilterOne.setOnClickListener(this.resetClickListener);
            this.etFilterThree.setOnClickListener(this.periodClickListener);
            this.etFilterTwo.setOnClickListener(this.customerClickListener);
            // ivClose carries id 1, so a tap calls onBackPressed on the activity.
            this.ivClose.setOnClickListener(this.backClickListener);
            this.lnFilterFour.setOnClickListener(this.currencyClickListener);
            this.lnFilterOne.setOnClickListener(this.closeClickListener);
            this.lnFilterThree.setOnClickListener(this.startDateClickListener);
            this.lnFilterTwo.setOnClickListener(this.salesTypeClickListener);
            this.tilFilterFour.setOnClickListener(this.exportClickListener);
            this.tilFilterOne.setOnClickListener(this.applyClickListener);
            this.tilFilterThree.setOnClickListener(this.endDateClickListener);
            this.tilFilterTwo.setOnClickListener(this.statusClickListener);
            // applyButton carries id 15, so a tap calls applyFilter.
            this.applyButton.setOnClickListener(this.dateClickListener);
            // tvFilterTwo carries id 14, so a tap calls openPersonPicker.
            this.tvFilterTwo.setOnClickListener(this.sortClickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
