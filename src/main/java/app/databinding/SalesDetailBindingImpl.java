/*
 * Concrete data binding for a sales detail screen that maps a 62-slot array of views onto the
 * typed parameters of its superclass and wires four included sub-layouts. The static tables tell
 * mapBindings which slot each id'd view and each include goes into. The constructor then casts
 * those slots into the superclass constructor, clears view tags, registers the included bindings
 * as contained and schedules a first bind. Binding no variables of its own, its invalidateAll,
 * hasPendingBindings and executeBindings mostly forward to the four included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SalesDetailBindingImpl extends DorsaNiaDetailBinding {

    /**
     * Describes, for each host view slot, which layouts are included inside it and which slots
     * their bindings occupy.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers so mapBindings can place views that carry no binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 62 is the total slot count; it must match the size passed to mapBindings and exceed the
        // highest slot used, 61.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        // Read as: the view in slot 2 contains one include named view_subtotal_detail, whose
        // binding goes into slot 10 and whose layout is that resource. The other calls map slot 3
        // to 7, 4 to 8 and 5 to 9.
        sIncludes.setIncludes(
            2, new String[]{"view_subtotal_detail"}, new int[]{10}, new int[]{id.jurnal.mobile.R.layout.view_subtotal_detail});
        sIncludes.setIncludes(
            3, new String[]{"view_sales_transaction_detail"}, new int[]{7}, new int[]{id.jurnal.mobile.R.layout.view_sales_transaction_detail});
        sIncludes.setIncludes(
            4, new String[]{"view_sales_detail_toolbar"}, new int[]{8}, new int[]{id.jurnal.mobile.R.layout.view_sales_detail_toolbar});
        sIncludes.setIncludes(
            5, new String[]{"view_sales_other_info_detail"}, new int[]{9}, new int[]{id.jurnal.mobile.R.layout.view_sales_other_info_detail});
        // Covers slot 6 and slots 11 to 61; slots 0 to 5 and the include slots 7 to 10 are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is not cast like the others; the constructor passes it to
        // NoConnectionBinding.bind to build a holder for that subtree.
        sViewsWithIds.put(id.jurnal.mobile.R.id.retry, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clToolbarTitle, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivBack, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvToolbarTile, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivHistory, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivOption, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.abDetail, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.swipeRefresh, 17);
        sViewsWithIds.put(id.jurnal.mobile.R.id.nsDetail, 18);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clProductTitle, 19);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvProductTitle, 20);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvWareHouse, 21);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivExpandProduct, 22);
        sViewsWithIds.put(id.jurnal.mobile.R.id.rvProduct, 23);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnOtherInfoTitle, 24);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivExpandOtherInfo, 25);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clUpdateHistory, 26);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvLastUpdateTitle, 27);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvUpdateDate, 28);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvViewHistory, 29);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clComment, 30);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCommentTitle, 31);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCommentCount, 32);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvViewComment, 33);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clBalanceDue, 34);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDueTitle, 35);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDueVertical, 36);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvBalanceDueHorizontal, 37);
        sViewsWithIds.put(id.jurnal.mobile.R.id.clApprove, 38);
        sViewsWithIds.put(id.jurnal.mobile.R.id.btnApprove, 39);
        sViewsWithIds.put(id.jurnal.mobile.R.id.menuContainer, 40);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fabMenu, 41);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fCreateOrder, 42);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fCreateInvoice, 43);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fApprovalComment, 44);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fDownload, 45);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fSendEmail, 46);
        sViewsWithIds.put(id.jurnal.mobile.R.id.fPaymentUrl, 47);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvPaymentUrl, 48);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvSendMail, 49);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvDownload, 50);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvApprovalComment, 51);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCreateInvoice, 52);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvCreateOrder, 53);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grPaymentUrl, 54);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grSendMail, 55);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grDownload, 56);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grApprovalComment, 57);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grCreateInvoice, 58);
        sViewsWithIds.put(id.jurnal.mobile.R.id.grCreateOrder, 59);
        sViewsWithIds.put(id.jurnal.mobile.R.id.vApprovalComment, 60);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvNumComment, 61);
    }
    // views
    public final FrameLayout flContainer;
    /**
     * Read from slot 3 in the constructor because the superclass constructor takes no parameter
     * for it.
     */
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Two-step construction: mapBindings walks the root once and returns the 62-slot array that
     * the second constructor reads every view from.
     */
    public SalesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    public SalesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the matching superclass parameter expects, so this list
        // must follow that parameter order exactly. A slot in the wrong place fails its cast at
        // runtime, while a same-typed mix-up goes unnoticed. When no retry view was mapped, slot 6
        // is null and null is passed instead of calling bind.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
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
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[44]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[43]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[45]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[47]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[46]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[57]
            , (androidx.constraintlayout.widget.Group) bindings[58]
            , (androidx.constraintlayout.widget.Group) bindings[59]
            , (androidx.constraintlayout.widget.Group) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (androidx.constraintlayout.widget.Group) bindings[55]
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
            , (bindings[6] != null) ? NoConnectionBinding.bind((View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[60]
            );
        // Tags are cleared only after super has stored the views, since these fields are set by
        // the superclass constructor.
        this.coordinatorLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Registers this binding as the parent of the included toolbar binding; the same is done
        // for the other three includes below, before invalidateAll reaches them.
        setContainedBinding(this.includedToolbarBinding);
        this.footerLayoutExtra.setTag(null);
        setContainedBinding(this.includedDetailBinding);
        setContainedBinding(this.includedHeaderBinding);
        // Slot 0 is read here, not in the superclass call, and its tag is cleared like the others.
        this.flContainer = (android.widget.FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[3];
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.includedAddressBinding);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Must run last, because invalidateAll dereferences all four included bindings and they
        // are only usable once the superclass has assigned them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings uses to clear it; assigning 0x10
        // replaces every bit, including the all-ones start value.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so a full rebind of this layout also refreshes the
        // sub-layouts.
        includedToolbarBinding.invalidateAll();
        includedHeaderBinding.invalidateAll();
        includedDetailBinding.invalidateAll();
        includedAddressBinding.invalidateAll();
        // Schedules executeBindings for later rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this binding has any dirty bit or any include has pending work, checked
        // in toolbar, header, detail, address order and returning at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (includedHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (includedDetailBinding.hasPendingBindings()) {
            return true;
        }
        if (includedAddressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared without being read, since no bit here selects any work of its own.
            mDirtyFlags = 0;
        }
        // this layout binds no variables itself; only the included layouts are executed
        ViewDataBinding.executeBindingsOn(includedToolbarBinding);
        ViewDataBinding.executeBindingsOn(includedHeaderBinding);
        ViewDataBinding.executeBindingsOn(includedDetailBinding);
        // Each include runs its own pending bindings, in the same order as invalidateAll and
        // hasPendingBindings.
        ViewDataBinding.executeBindingsOn(includedAddressBinding);
    }
    // dirty flag, 0x10 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
