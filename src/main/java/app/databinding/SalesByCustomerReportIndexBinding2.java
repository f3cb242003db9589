/*
 * Binds a sales-by-customer report index layout to its screen object through two click listeners,
 * one that goes back and one that opens the filter screen. The constructor finds fourteen views,
 * clears the tags of those found by tag, binds a toolbar include from slot 4 and requests a full
 * rebind. executeBindings attaches the listeners only on that full rebind, and each click looks up
 * the current activity when it happens, so setActivity needs no rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity;
import app.listeners.PositionClickListener;

public class SalesByCustomerReportIndexBinding2 extends SalesByCustomerReportIndexBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 13 are found by id; slots 0 to 4 are tagged views or an include, which
        // matches the setTag(null) calls and the include lookup in the constructor.
        sViewsWithIds.put(R.id.clToolbar, 5);
        sViewsWithIds.put(R.id.lnCurrency, 6);
        sViewsWithIds.put(R.id.tvCurrency, 7);
        sViewsWithIds.put(R.id.swipeRefresh, 8);
        sViewsWithIds.put(R.id.rvReport, 9);
        sViewsWithIds.put(R.id.fAMenu, 10);
        sViewsWithIds.put(R.id.fPDF, 11);
        sViewsWithIds.put(R.id.fCSV, 12);
        sViewsWithIds.put(R.id.fExcel, 13);
    }

    public final View.OnClickListener backCallback;
    public final View.OnClickListener actionCallback;
    /**
     * Holds the view from slot 0; inside the constructor the name root refers to the View
     * parameter, so setRootTag receives that parameter and not this field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.FrameLayout flContainer;
    /**
     * Null when slot 4 holds nothing; because it is bound with a plain bind call, it takes no part
     * in this binding's dirty-flag cycle.
     */
    public final NoConnectionBinding includedToolbar;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full rebind; the initial -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public SalesByCustomerReportIndexBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public SalesByCustomerReportIndexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views by parameter position; slots 1 and 2, the two image views
        // whose tags are cleared below, are the click targets wired in executeBindings.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.github.clans.fab.FloatingActionMenu) bindings[10]
                , (com.github.clans.fab.FloatingActionButton) bindings[12]
                , (com.github.clans.fab.FloatingActionButton) bindings[13]
                , (com.github.clans.fab.FloatingActionButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[3];
        this.flContainer.setTag(null);
        Object containeridHeader = bindings[4];
        this.includedToolbar = containeridHeader != null ? NoConnectionBinding.bind((View) containeridHeader) : null;
        setRootTag(root);
        // listeners
        backCallback = new PositionClickListener(this, 1);
        actionCallback = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    public void setActivity(SalesByCustomerReportIndexActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only the activity bit is raised, so the next executeBindings leaves the listeners
            // alone; clicks still reach the new activity because onItemClick reads mActivity at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        switch(viewId) {
            case 1: {
                id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity Activity = mActivity;
                // activity != null
                boolean ActivityJavaLangObjectNull = false;

                // With no activity set, the click is dropped instead of failing.
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.onBackPressed();
                }
                break;
            }
            case 2: {
                id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity Activity = mActivity;
                // activity != null
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.openFilterScreen();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 2, 2 & 0x2 is nonzero, and both listeners are
        // attached; after setActivity alone the flags are 1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageFirst.setOnClickListener(backCallback);
            this.imageSecond.setOnClickListener(actionCallback);
        }
    }
}
