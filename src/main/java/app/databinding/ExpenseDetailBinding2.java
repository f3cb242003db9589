/*
 * Declares the typed view and nested-binding references for the expense detail screen, plus the
 * static entry points that inflate its activity_expense_detail layout. inflate goes through
 * inflateWithComponent with DataBindingUtil's default component, and
 * ViewDataBinding.inflateInternal builds the concrete binding, whose constructor passes every view
 * up into this class's constructor. Fields are final and set once, so after construction they are
 * read-only handles. Most are plain widgets, but five fields hold binding objects for nested
 * layouts instead of views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExpenseDetailBinding2 extends ViewDataBinding {

        /**
         * Filled from the constructor parameter abDetail, not from a parameter of the same name.
         * ExpenseDetailBindingImpl passes bindings[16], the view with id abDetail.
         */
        public final com.google.android.material.appbar.AppBarLayout appBarDetail;

        public final android.widget.TextView btnApprove;

        public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

        public final androidx.constraintlayout.widget.ConstraintLayout clApprove;

        public final androidx.constraintlayout.widget.ConstraintLayout clBalanceDue;

        public final androidx.constraintlayout.widget.ConstraintLayout clComment;

        /**
         * lnContent and lnRoot are taken by ExpenseDetailBindingImpl from tagged slots 5 and 1,
         * and view_sales_other_info_detail is included inside lnContent.
         */
        public final android.widget.LinearLayout lnContent;

        public final androidx.constraintlayout.widget.ConstraintLayout clExpenseTitle;

        public final androidx.constraintlayout.widget.ConstraintLayout clToolbarTitle;

        /**
         * A nested binding rather than a view. ExpenseDetailBindingImpl supplies the one inflated
         * from view_expense_header_detail, registers it with setContainedBinding, and refreshes it
         * from its own invalidateAll and executeBindings.
         */
        public final ContactDetailContentBinding expenseHeader;

        public final androidx.constraintlayout.widget.ConstraintLayout clUpdateHistory;

        public final com.google.android.material.floatingactionbutton.FloatingActionButton fApprovalComment;

        public final com.google.android.material.floatingactionbutton.FloatingActionButton fDownload;

        public final com.google.android.material.floatingactionbutton.FloatingActionButton fPayBill;

        public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMenu;

        /**
         * A ConstraintLayout Group applies its own visibility to every view it references, so
         * setting visibility on a member view alone can be overridden by the group.
         */
        public final androidx.constraintlayout.widget.Group grApprovalComment;

        public final androidx.constraintlayout.widget.Group grDownload;

        public final androidx.constraintlayout.widget.Group grPayBill;

        public final androidx.appcompat.widget.AppCompatImageView ivBack;

        public final androidx.appcompat.widget.AppCompatImageView ivExpandOtherInfo;

        public final androidx.appcompat.widget.AppCompatImageView ivExpandProduct;

        /**
         * Assigned from the constructor parameter ivHistory, and ExpenseDetailBindingImpl maps it
         * from the layout id R.id.ivHistory, not ivViewHistory.
         */
        public final androidx.appcompat.widget.AppCompatImageView ivViewHistory;

        public final androidx.appcompat.widget.AppCompatImageView ivOption;

        public final android.widget.LinearLayout lnRoot;

        /**
         * Like expenseHeader, this is a nested binding. subtotalDetail comes from
         * view_subtotal_detail, salesDetailToolbar from view_sales_detail_toolbar and
         * salesOtherInfo from view_sales_other_info_detail.
         */
        public final SalesOtherInfoBinding salesOtherInfo;

        public final android.widget.LinearLayout lnOtherInfoTitle;

        public final SalesDetailToolbarBinding salesDetailToolbar;

        /**
         * Assigned from the parameter menuContainer, whose layout id is R.id.menuContainer.
         */
        public final androidx.constraintlayout.widget.ConstraintLayout clMenuContainer;

        public final androidx.core.widget.NestedScrollView nsDetail;

        public final SalesDetailContentBinding subtotalDetail;

        /**
         * May be null: ExpenseDetailBindingImpl builds it with NoConnectionBinding.bind only when
         * bindings[6] is present, so code that reads it needs a null check.
         */
        public final NoConnectionBinding retry;

        public final androidx.recyclerview.widget.RecyclerView rvExpense;

        public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

        public final androidx.appcompat.widget.Toolbar toolbar;

        public final androidx.appcompat.widget.AppCompatTextView tvApprovalComment;

        /**
         * tvBalanceDueHorizontal and tvBalanceDueVertical are two separate TextViews, and this
         * class copies no text from one to the other.
         */
        public final android.widget.TextView tvBalanceDueHorizontal;

        public final android.widget.TextView tvBalanceDueTitle;

        public final android.widget.TextView tvBalanceDueVertical;

        public final android.widget.TextView tvCommentCount;

        public final android.widget.TextView tvCommentTitle;

        public final androidx.appcompat.widget.AppCompatTextView tvDownload;

        public final android.widget.TextView tvExpenseTitle;

        public final android.widget.TextView tvLastUpdateTitle;

        public final androidx.appcompat.widget.AppCompatTextView tvNumComment;

        public final androidx.appcompat.widget.AppCompatTextView tvPayBill;

        public final android.widget.TextView tvToolbarTile;

        public final android.widget.TextView tvUpdateDate;

        public final android.widget.TextView tvViewComment;

        public final android.widget.TextView tvViewHistory;

        public final android.view.View vApprovalComment;

    /**
     * Takes fifty view and binding arguments in a fixed order after the three base arguments. Many
     * share a type with a neighbour, so a swapped pair such as fDownload and fPayBill still
     * compiles but binds the wrong views.
     */
    public ExpenseDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout abDetail
        , android.widget.TextView btnApprove
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.constraintlayout.widget.ConstraintLayout clApprove
        , androidx.constraintlayout.widget.ConstraintLayout clBalanceDue
        , androidx.constraintlayout.widget.ConstraintLayout clComment
        , android.widget.LinearLayout lnContent
        , androidx.constraintlayout.widget.ConstraintLayout clExpenseTitle
        , androidx.constraintlayout.widget.ConstraintLayout clToolbarTitle
        , ContactDetailContentBinding expenseHeader
        , androidx.constraintlayout.widget.ConstraintLayout clUpdateHistory
        , com.google.android.material.floatingactionbutton.FloatingActionButton fApprovalComment
        , com.google.android.material.floatingactionbutton.FloatingActionButton fDownload
        , com.google.android.material.floatingactionbutton.FloatingActionButton fPayBill
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabMenu
        , androidx.constraintlayout.widget.Group grApprovalComment
        , androidx.constraintlayout.widget.Group grDownload
        , androidx.constraintlayout.widget.Group grPayBill
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivExpandOtherInfo
        , androidx.appcompat.widget.AppCompatImageView ivExpandProduct
        , androidx.appcompat.widget.AppCompatImageView ivHistory
        , androidx.appcompat.widget.AppCompatImageView ivOption
        , android.widget.LinearLayout lnRoot
        , SalesOtherInfoBinding salesOtherInfo
        , android.widget.LinearLayout lnOtherInfoTitle
        , SalesDetailToolbarBinding salesDetailToolbar
        , androidx.constraintlayout.widget.ConstraintLayout menuContainer
        , androidx.core.widget.NestedScrollView nsDetail
        , SalesDetailContentBinding subtotalDetail
        , NoConnectionBinding retry
        , androidx.recyclerview.widget.RecyclerView rvExpense
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvApprovalComment
        , android.widget.TextView tvBalanceDueHorizontal
        , android.widget.TextView tvBalanceDueTitle
        , android.widget.TextView tvBalanceDueVertical
        , android.widget.TextView tvCommentCount
        , android.widget.TextView tvCommentTitle
        , androidx.appcompat.widget.AppCompatTextView tvDownload
        , android.widget.TextView tvExpenseTitle
        , android.widget.TextView tvLastUpdateTitle
        , androidx.appcompat.widget.AppCompatTextView tvNumComment
        , androidx.appcompat.widget.AppCompatTextView tvPayBill
        , android.widget.TextView tvToolbarTile
        , android.widget.TextView tvUpdateDate
        , android.widget.TextView tvViewComment
        , android.widget.TextView tvViewHistory
        , android.view.View vApprovalComment
        ) {
        // Runs before any field assignment, so the base class is set up with the component, root
        // and local field count before any view reference exists. ExpenseDetailBindingImpl passes
        // 4 as that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarDetail = abDetail;
        this.btnApprove = btnApprove;
        this.coordinatorLayout = coordinatorLayout;
        this.clApprove = clApprove;
        this.clBalanceDue = clBalanceDue;
        this.clComment = clComment;
        this.lnContent = lnContent;
        this.clExpenseTitle = clExpenseTitle;
        this.clToolbarTitle = clToolbarTitle;
        this.expenseHeader = expenseHeader;
        this.clUpdateHistory = clUpdateHistory;
        this.fApprovalComment = fApprovalComment;
        this.fDownload = fDownload;
        this.fPayBill = fPayBill;
        this.fabMenu = fabMenu;
        this.grApprovalComment = grApprovalComment;
        this.grDownload = grDownload;
        this.grPayBill = grPayBill;
        this.ivBack = ivBack;
        this.ivExpandOtherInfo = ivExpandOtherInfo;
        this.ivExpandProduct = ivExpandProduct;
        this.ivViewHistory = ivHistory;
        this.ivOption = ivOption;
        this.lnRoot = lnRoot;
        this.salesOtherInfo = salesOtherInfo;
        this.lnOtherInfoTitle = lnOtherInfoTitle;
        this.salesDetailToolbar = salesDetailToolbar;
        this.clMenuContainer = menuContainer;
        this.nsDetail = nsDetail;
        this.subtotalDetail = subtotalDetail;
        this.retry = retry;
        this.rvExpense = rvExpense;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvApprovalComment = tvApprovalComment;
        this.tvBalanceDueHorizontal = tvBalanceDueHorizontal;
        this.tvBalanceDueTitle = tvBalanceDueTitle;
        this.tvBalanceDueVertical = tvBalanceDueVertical;
        this.tvCommentCount = tvCommentCount;
        this.tvCommentTitle = tvCommentTitle;
        this.tvDownload = tvDownload;
        this.tvExpenseTitle = tvExpenseTitle;
        this.tvLastUpdateTitle = tvLastUpdateTitle;
        this.tvNumComment = tvNumComment;
        this.tvPayBill = tvPayBill;
        this.tvToolbarTile = tvToolbarTile;
        this.tvUpdateDate = tvUpdateDate;
        this.tvViewComment = tvViewComment;
        this.tvViewHistory = tvViewHistory;
        this.vApprovalComment = vApprovalComment;
    }

        /**
         * Uses DataBindingUtil's default component and returns a binding for a new root view with
         * no parent. The caller must still place getRoot() somewhere, for example with
         * setContentView.
         */
        public static ExpenseDetailBinding2 inflate(LayoutInflater inflater) {
            return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        /**
         * Marked deprecated, while inflate gives the same result with the default component.
         */
        @Deprecated
        public static ExpenseDetailBinding2 inflateWithComponent(LayoutInflater inflater, Object component) {
                // Inflates with a null parent and attachToParent false, so the root's layout
                // attributes are not turned into layout params until the caller adds it to a
                // parent. The cast requires the binding created for activity_expense_detail to
                // extend ExpenseDetailBinding2.
                return (ExpenseDetailBinding2)ViewDataBinding.inflateInternal(inflater, id.jurnal.mobile.R.layout.activity_expense_detail
                    , null
                    , false, component);
        }
}
