/*
 * Binds a sales detail screen of 56 mapped views onto the fields
 * PurchaseInvoiceDetailsRevampBinding declares; four of those views host included layouts. Static
 * tables tell mapBindings which container holds each include and which slot each id-only view
 * takes. The constructor casts those slots into superclass arguments, wraps the retry view in a
 * NoConnectionBinding, keeps the root FrameLayout and a CollapsingToolbarLayout itself, and
 * registers the includes as children. Invalidating, checking for pending work and executing each
 * cover both this binding and all four includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import id.jurnal.mobile.R;

public class SalesDetailBinding extends PurchaseInvoiceDetailsRevampBinding {

    /**
     * Sized to 56, the same count passed to mapBindings, so every container index below must be
     * under 56.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(56);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Read each call as follows: the view in slot 2 contains view_subtotal_detail, whose
        // binding goes to slot 10. Likewise slot 3 holds slot 7, slot 4 holds slot 8, and slot 5
        // holds slot 9. The constructor casts slots 10, 7, 8 and 9 to SalesDetailContentBinding,
        // SummaryBinding, SalesDetailToolbarBinding and SalesOtherInfoBinding, so these layouts
        // and those casts must change together.
        INCLUDES.setIncludes(2, new String[]{"view_subtotal_detail"}, new int[]{10}, new int[]{R.layout.view_subtotal_detail});
        INCLUDES.setIncludes(3, new String[]{"view_sales_transaction_detail"}, new int[]{7}, new int[]{R.layout.view_sales_transaction_detail});
        INCLUDES.setIncludes(4, new String[]{"view_sales_detail_toolbar"}, new int[]{8}, new int[]{R.layout.view_sales_detail_toolbar});
        INCLUDES.setIncludes(5, new String[]{"view_sales_other_info_detail"}, new int[]{9},
                new int[]{R.layout.view_sales_other_info_detail});
        // These cover slot 6 and slots 11 to 55. Slots 0 to 5 are filled from the layout itself,
        // with 2 to 5 being the include containers, and slots 7 to 10 belong to the included
        // bindings, which is why the numbering jumps from 6 to 11.
        VIEWS_WITH_IDS.put(R.id.retry, 6);
        VIEWS_WITH_IDS.put(R.id.clToolbarTitle, 11);
        VIEWS_WITH_IDS.put(R.id.ivBack, 12);
        VIEWS_WITH_IDS.put(R.id.tvToolbarTile, 13);
        VIEWS_WITH_IDS.put(R.id.ivHistory, 14);
        VIEWS_WITH_IDS.put(R.id.ivOption, 15);
        VIEWS_WITH_IDS.put(R.id.abDetail, 16);
        VIEWS_WITH_IDS.put(R.id.swipeRefresh, 17);
        VIEWS_WITH_IDS.put(R.id.nsDetail, 18);
        VIEWS_WITH_IDS.put(R.id.clProductTitle, 19);
        VIEWS_WITH_IDS.put(R.id.tvProductTitle, 20);
        VIEWS_WITH_IDS.put(R.id.tvWareHouse, 21);
        VIEWS_WITH_IDS.put(R.id.ivExpandProduct, 22);
        VIEWS_WITH_IDS.put(R.id.rvProduct, 23);
        VIEWS_WITH_IDS.put(R.id.lnOtherInfoTitle, 24);
        VIEWS_WITH_IDS.put(R.id.ivExpandOtherInfo, 25);
        VIEWS_WITH_IDS.put(R.id.clUpdateHistory, 26);
        VIEWS_WITH_IDS.put(R.id.tvLastUpdateTitle, 27);
        VIEWS_WITH_IDS.put(R.id.tvUpdateDate, 28);
        VIEWS_WITH_IDS.put(R.id.tvViewHistory, 29);
        VIEWS_WITH_IDS.put(R.id.clComment, 30);
        VIEWS_WITH_IDS.put(R.id.tvCommentTitle, 31);
        VIEWS_WITH_IDS.put(R.id.tvCommentCount, 32);
        VIEWS_WITH_IDS.put(R.id.tvViewComment, 33);
        VIEWS_WITH_IDS.put(R.id.clBalanceDue, 34);
        VIEWS_WITH_IDS.put(R.id.tvBalanceDueTitle, 35);
        VIEWS_WITH_IDS.put(R.id.tvBalanceDueVertical, 36);
        VIEWS_WITH_IDS.put(R.id.tvBalanceDueHorizontal, 37);
        VIEWS_WITH_IDS.put(R.id.clApprove, 38);
        VIEWS_WITH_IDS.put(R.id.btnApprove, 39);
        VIEWS_WITH_IDS.put(R.id.menuContainer, 40);
        VIEWS_WITH_IDS.put(R.id.fabMenu, 41);
        VIEWS_WITH_IDS.put(R.id.fSendPayment, 42);
        VIEWS_WITH_IDS.put(R.id.fApprovalComment, 43);
        VIEWS_WITH_IDS.put(R.id.fDownload, 44);
        VIEWS_WITH_IDS.put(R.id.fSendEmail, 45);
        VIEWS_WITH_IDS.put(R.id.tvSendMail, 46);
        VIEWS_WITH_IDS.put(R.id.tvDownload, 47);
        VIEWS_WITH_IDS.put(R.id.tvApprovalComment, 48);
        VIEWS_WITH_IDS.put(R.id.tvSendPayment, 49);
        VIEWS_WITH_IDS.put(R.id.grSendMail, 50);
        VIEWS_WITH_IDS.put(R.id.grDownload, 51);
        VIEWS_WITH_IDS.put(R.id.grApprovalComment, 52);
        VIEWS_WITH_IDS.put(R.id.grSendPayment, 53);
        VIEWS_WITH_IDS.put(R.id.vApprovalComment, 54);
        VIEWS_WITH_IDS.put(R.id.tvNumComment, 55);
    }

    /**
     * All bits start set, so hasPendingBindings is true from construction; invalidateAll narrows
     * the mask to 16.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 0 and 3 are the only ones the superclass constructor gets no argument for, so this
     * class keeps its own references to them.
     */
    public final FrameLayout mboundView0;
    public final CollapsingToolbarLayout mboundView3;

    public SalesDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, INCLUDES, VIEWS_WITH_IDS));
    }

    public SalesDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot, not in slot order, so each cast's index must match the view
        // type at that slot in the tables above. Slot 6 (retry) holds a plain View that
        // NoConnectionBinding.bind wraps. If mapBindings left that slot null, null is passed
        // instead.
        super(bindingComponent, root, 4, (com.google.android.material.appbar.AppBarLayout) bindings[16]
                , (android.widget.TextView) bindings[39]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (SummaryBinding) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[43]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[44]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[45]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[41]
                , (androidx.constraintlayout.widget.Group) bindings[52]
                , (androidx.constraintlayout.widget.Group) bindings[51]
                , (androidx.constraintlayout.widget.Group) bindings[50]
                , (androidx.constraintlayout.widget.Group) bindings[53]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (SalesOtherInfoBinding) bindings[9]
                , (android.widget.LinearLayout) bindings[24]
                , (SalesDetailToolbarBinding) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.core.widget.NestedScrollView) bindings[18]
                , (SalesDetailContentBinding) bindings[10]
                , bindings[6] != null ? NoConnectionBinding.bind((View) bindings[6]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (android.widget.TextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
                , (android.widget.TextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[54]
        );
        this.coordinator.setTag(null);
        this.bottomBar.setTag(null);
        // setContainedBinding marks an included binding as a child of this one. It is called for
        // the same four includes that executeBindings, hasPendingBindings and invalidateAll cover.
        setContainedBinding(this.summaryInclude);
        this.attachmentLayout.setTag(null);
        setContainedBinding(this.itemInclude);
        setContainedBinding(this.amountInclude);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CollapsingToolbarLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.memoInclude);
        this.toolbar.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can find
        // it. invalidateAll runs after the superclass has assigned the includes, because it calls
        // into each one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // This binding evaluates no expressions of its own, so only the mask is cleared, under the
        // same lock invalidateAll uses.
        synchronized (this) {
                this.mDirtyFlags = 0;
        }
        // Runs each include's pending bindings right away, in this order, so the whole screen is
        // up to date when this method returns.
        ViewDataBinding.executeBindingsOn(this.summaryInclude);
        ViewDataBinding.executeBindingsOn(this.amountInclude);
        ViewDataBinding.executeBindingsOn(this.itemInclude);
        ViewDataBinding.executeBindingsOn(this.memoInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits on the first include with work. For example, with the mask at 0 and only
        // memoInclude dirty, the first three checks fail and the fourth returns true.
        if (this.summaryInclude.hasPendingBindings()) {
            return true;
        }
        if (this.amountInclude.hasPendingBindings()) {
            return true;
        }
        if (this.itemInclude.hasPendingBindings()) {
            return true;
        }
        if (this.memoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 1 << 4, the bit just above the four local field slots given to the superclass.
            this.mDirtyFlags = 16;
        }
        // Every include is invalidated before the single requestRebind, so the following
        // executeBindings refreshes all four.
        this.summaryInclude.invalidateAll();
        this.amountInclude.invalidateAll();
        this.itemInclude.invalidateAll();
        this.memoInclude.invalidateAll();
        requestRebind();
    }

}
