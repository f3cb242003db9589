/*
 * Binds the detail screen of the sales-by-customer report: it resolves the layout's views, wraps
 * two included sub-layouts in their own binding objects, and makes the back icon call the
 * activity's onBackPressed. The constructor maps 11 slots, creates one PositionClickListener and
 * calls invalidateAll, after which executeBindings attaches that listener to ivBack. A click reads
 * mActivity at tap time, so setActivity may run before or after the first bind, and a tap before
 * any activity is set does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity;
import app.listeners.PositionClickListener;

public class SalesByCustomerReportDetailBindingImpl extends SalesByCustomerReportDetailBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 are found by id; slots 0 to 3 are tagged, covering the root LinearLayout,
        // the back icon, the collapsing toolbar and the header include.
        sViewsWithIds.put(R.id.clCustomerInfo, 4);
        sViewsWithIds.put(R.id.clToolbar, 5);
        sViewsWithIds.put(R.id.tvUserNameToolbar, 6);
        sViewsWithIds.put(R.id.cdlContent, 7);
        sViewsWithIds.put(R.id.abReportDetail, 8);
        sViewsWithIds.put(R.id.swipeRefresh, 9);
        sViewsWithIds.put(R.id.rvSalesInvoice, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Binding for the include in slot 3, or null when that slot held no view.
     */
    @Nullable
    public final ReportDetailHeaderBinding mboundView3;
    @Nullable
    public final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public SalesByCustomerReportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SalesByCustomerReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is an included layout, so its view is wrapped with
        // TransactionSummaryBinding2.bind; when that slot is empty, null is passed instead.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , bindings[4] != null ? TransactionSummaryBinding2.bind((View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Same pattern as slot 4: the included view is wrapped in its own binding, or the field is
        // left null.
        this.mboundView3 = bindings[3] != null ? ReportDetailHeaderBinding.bind((View) bindings[3]) : null;
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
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
    public void setActivity(@Nullable SalesByCustomerReportDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Typed as ComponentActivity, which is enough to call onBackPressed; the field is read
        // once, so the null check and the call use the same reference.
        ComponentActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setActivity sets only bit 0x1, so the back listener is attached only by a full
        // invalidation; once attached, it stays.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
