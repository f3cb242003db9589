/*
 * Binds the sales detail screen. mapBindings scans the root into 62 slots, using the id table for
 * slot 6 and slots 11 to 61 and four include entries for slots 7 to 10. The constructor then casts
 * each slot to the type the superclass constructor expects. Slots 0 and 3 are not passed up, so
 * this class keeps them as mboundView0 and mboundView3. It has no bound expressions of its own:
 * mDirtyFlags only marks pending work. invalidateAll and hasPendingBindings fan out to the four
 * includes, and executeBindings clears the flag and runs each include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.jurnal.mobile.R;

public class SalesDetailBinding2 extends SalesOrderDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0; the superclass constructor receives no argument for it, so this class
     * holds it.
     */
    public final FrameLayout mboundView0;
    @NonNull
    public final CollapsingToolbarLayout mboundView3;
    /**
     * The initial -1 is replaced by 0x10 in the constructor's invalidateAll before any pass.
     * executeBindings never reads the bits, it only zeroes them.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized 62 to match the slot count passed to mapBindings. Each setIncludes call places one
        // layout inside a parent slot: for example, view_sales_detail_toolbar sits inside slot 4,
        // which the constructor casts to Toolbar, and occupies slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(2, new String[]{"view_subtotal_detail"}, new int[]{10}, new int[]{R.layout.view_subtotal_detail});
        sIncludes.setIncludes(3, new String[]{"view_sales_transaction_detail"}, new int[]{7}, new int[]{R.layout.view_sales_transaction_detail});
        sIncludes.setIncludes(4, new String[]{"view_sales_detail_toolbar"}, new int[]{8}, new int[]{R.layout.view_sales_detail_toolbar});
        sIncludes.setIncludes(5, new String[]{"view_sales_other_info_detail"}, new int[]{9}, new int[]{R.layout.view_sales_other_info_detail});
        // Views reached by id rather than by binding tag. Their numbers are the slot indexes the
        // constructor reads; for example, R.id.tvNumComment goes to slot 61, which is read as an
        // AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retry, 6);
        sViewsWithIds.put(R.id.clToolbarTitle, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.tvToolbarTile, 13);
        sViewsWithIds.put(R.id.ivHistory, 14);
        sViewsWithIds.put(R.id.ivOption, 15);
        sViewsWithIds.put(R.id.abDetail, 16);
        sViewsWithIds.put(R.id.swipeRefresh, 17);
        sViewsWithIds.put(R.id.nsDetail, 18);
        sViewsWithIds.put(R.id.clProductTitle, 19);
        sViewsWithIds.put(R.id.tvProductTitle, 20);
        sViewsWithIds.put(R.id.tvWareHouse, 21);
        sViewsWithIds.put(R.id.ivExpandProduct, 22);
        sViewsWithIds.put(R.id.rvProduct, 23);
        sViewsWithIds.put(R.id.lnOtherInfoTitle, 24);
        sViewsWithIds.put(R.id.ivExpandOtherInfo, 25);
        sViewsWithIds.put(R.id.clUpdateHistory, 26);
        sViewsWithIds.put(R.id.tvLastUpdateTitle, 27);
        sViewsWithIds.put(R.id.tvUpdateDate, 28);
        sViewsWithIds.put(R.id.tvViewHistory, 29);
        sViewsWithIds.put(R.id.clComment, 30);
        sViewsWithIds.put(R.id.tvCommentTitle, 31);
        sViewsWithIds.put(R.id.tvCommentCount, 32);
        sViewsWithIds.put(R.id.tvViewComment, 33);
        sViewsWithIds.put(R.id.clBalanceDue, 34);
        sViewsWithIds.put(R.id.tvBalanceDueTitle, 35);
        sViewsWithIds.put(R.id.tvBalanceDueVertical, 36);
        sViewsWithIds.put(R.id.tvBalanceDueHorizontal, 37);
        sViewsWithIds.put(R.id.clApprove, 38);
        sViewsWithIds.put(R.id.btnApprove, 39);
        sViewsWithIds.put(R.id.menuContainer, 40);
        sViewsWithIds.put(R.id.fabMenu, 41);
        sViewsWithIds.put(R.id.fCreateInvoice, 42);
        sViewsWithIds.put(R.id.fApprovalComment, 43);
        sViewsWithIds.put(R.id.fDownload, 44);
        sViewsWithIds.put(R.id.fSendEmail, 45);
        sViewsWithIds.put(R.id.fPaymentUrl, 46);
        sViewsWithIds.put(R.id.fShareWA, 47);
        sViewsWithIds.put(R.id.tvShareWA, 48);
        sViewsWithIds.put(R.id.tvPaymentUrl, 49);
        sViewsWithIds.put(R.id.tvSendMail, 50);
        sViewsWithIds.put(R.id.tvDownload, 51);
        sViewsWithIds.put(R.id.tvApprovalComment, 52);
        sViewsWithIds.put(R.id.tvCreateInvoice, 53);
        sViewsWithIds.put(R.id.grPaymentUrl, 54);
        sViewsWithIds.put(R.id.grShareWa, 55);
        sViewsWithIds.put(R.id.grSendMail, 56);
        sViewsWithIds.put(R.id.grDownload, 57);
        sViewsWithIds.put(R.id.grApprovalComment, 58);
        sViewsWithIds.put(R.id.grCreateInvoice, 59);
        sViewsWithIds.put(R.id.vApprovalComment, 60);
        sViewsWithIds.put(R.id.tvNumComment, 61);
    }


    /**
     * mapBindings is given the same 62 as the table sizes, so every slot index read below exists
     * in the array.
     */
    public SalesDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    public SalesDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly, since many neighbouring
        // parameters share a type. Include slots map as follows: 7 to SummaryBinding, 8 to
        // SalesDetailToolbarBinding, 9 to SalesOtherInfoBinding and 10 to
        // SalesDetailContentBinding. Slot 6 is found by id and wrapped with
        // NoConnectionBinding.bind only when non-null, so the superclass receives null if the
        // layout lacks that view.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[16]
                , (TextView) bindings[39]
                , (CoordinatorLayout) bindings[2]
                , (ConstraintLayout) bindings[38]
                , (ConstraintLayout) bindings[34]
                , (ConstraintLayout) bindings[30]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[11]
                , (SummaryBinding) bindings[7]
                , (ConstraintLayout) bindings[26]
                , (FloatingActionButton) bindings[43]
                , (FloatingActionButton) bindings[42]
                , (FloatingActionButton) bindings[44]
                , (FloatingActionButton) bindings[46]
                , (FloatingActionButton) bindings[45]
                , (FloatingActionButton) bindings[47]
                , (FloatingActionButton) bindings[41]
                , (Group) bindings[58]
                , (Group) bindings[59]
                , (Group) bindings[57]
                , (Group) bindings[54]
                , (Group) bindings[56]
                , (Group) bindings[55]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[25]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (LinearLayout) bindings[1]
                , (SalesOtherInfoBinding) bindings[9]
                , (LinearLayout) bindings[24]
                , (SalesDetailToolbarBinding) bindings[8]
                , (ConstraintLayout) bindings[40]
                , (NestedScrollView) bindings[18]
                , (SalesDetailContentBinding) bindings[10]
                , bindings[6] != null ? NoConnectionBinding.bind((View) bindings[6]) : null
                , (RecyclerView) bindings[23]
                , (SwipeRefreshLayout) bindings[17]
                , (Toolbar) bindings[4]
                , (AppCompatTextView) bindings[52]
                , (TextView) bindings[37]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[32]
                , (TextView) bindings[31]
                , (AppCompatTextView) bindings[53]
                , (AppCompatTextView) bindings[51]
                , (TextView) bindings[27]
                , (AppCompatTextView) bindings[61]
                , (AppCompatTextView) bindings[49]
                , (TextView) bindings[20]
                , (AppCompatTextView) bindings[50]
                , (AppCompatTextView) bindings[48]
                , (TextView) bindings[13]
                , (TextView) bindings[28]
                , (TextView) bindings[33]
                , (TextView) bindings[29]
                , (TextView) bindings[21]
                , (View) bindings[60]);
        // Clears the tags mapBindings used to find the plain views. Each include is registered as
        // a contained binding of this parent.
        this.coordinatorLayout.setTag(null);
        this.llFirst.setTag(null);
        setContainedBinding(this.summary);
        this.llSecond.setTag(null);
        setContainedBinding(this.salesOtherInfo);
        setContainedBinding(this.salesDetailToolbar);
        this.mboundView0 =(FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 =(CollapsingToolbarLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.salesDetailContent);
        this.toolbar.setTag(null);
        // Stores this binding as the root view's tag so the view can later be mapped back to it.
        setRootTag(root);
        // Runs after every field and include is assigned, because invalidateAll calls into all
        // four includes straight away.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report work; 0x10 is the only bit
                // this class ever sets.
                mDirtyFlags = 0x10;
        }
        summary.invalidateAll();
        salesDetailToolbar.invalidateAll();
        salesOtherInfo.invalidateAll();
        salesDetailContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The includes follow in the same order
            // executeBindings uses, and the check stops at the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        if (salesDetailToolbar.hasPendingBindings()) {
            return true;
        }
        if (salesOtherInfo.hasPendingBindings()) {
            return true;
        }
        if (salesDetailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No snapshot is needed because nothing branches on the bits. Clearing before the includes
        // run means an invalidateAll arriving during the pass still leaves work pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include executes its pending bindings here, so one pass of the parent brings all
        // four sections up to date.
        ViewDataBinding.executeBindingsOn(summary);
        ViewDataBinding.executeBindingsOn(salesDetailToolbar);
        ViewDataBinding.executeBindingsOn(salesOtherInfo);
        ViewDataBinding.executeBindingsOn(salesDetailContent);
    }
}
