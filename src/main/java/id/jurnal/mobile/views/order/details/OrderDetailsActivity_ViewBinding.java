/*
 * Wires an order details screen's layout to its activity: the constructor looks up every required
 * view under the source view, casts each to the type its target field expects and stores it there,
 * then copies three strings from resources into the target. No click listeners are attached, so
 * the binding keeps no views of its own and unbind only has to clear the target's view fields.
 * unbind may be called once per binding; the strings stay set on the target afterwards.
 */
package id.jurnal.mobile.views.order.details;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The only state held; set by the constructor, cleared by unbind, and used as the single-use
     * guard for unbind.
     */
    public OrderDetailsActivity target;

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted field name in the message, if
        // the id is absent under source or the view is not of the given class, so the whole
        // binding fails at once on any mismatch and no field is left half-bound by a later step.
        target.toolbarOrderDetail = Utils.findRequiredViewAsType(source, R.id.toolbar_order_detail, "field 'toolbarOrderDetail'", Toolbar.class);
        target.pbOrderDetail = Utils.findRequiredViewAsType(source, R.id.pb_order_detail, "field 'pbOrderDetail'", ProgressBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_order_detail, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_transaction_no, "field 'tvTransactionNo'", TextView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_person_name, "field 'tvPersonName'", TextView.class);
        target.btnViewHistory = Utils.findRequiredViewAsType(source, R.id.btn_order_view_history, "field 'btnViewHistory'", Button.class);
        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_order_products, "field 'rvProducts'", RecyclerView.class);
        target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_order_attachments, "field 'rvAttachments'", RecyclerView.class);
        target.tvRemaining = Utils.findRequiredViewAsType(source, R.id.tv_order_remaining, "field 'tvRemaining'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_status, "field 'tvStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_date, "field 'tvDate'", TextView.class);
        target.tvDue = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_due, "field 'tvDue'", TextView.class);
        target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_term, "field 'tvTerm'", TextView.class);
        target.tvAttachmentText = Utils.findRequiredViewAsType(source, R.id.tv_order_attachment_text, "field 'tvAttachmentText'", TextView.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.vInfo = Utils.findRequiredView(source, R.id.v_additional_info, "field 'vInfo'");
        target.tvBalanceDueText = Utils.findRequiredViewAsType(source, R.id.tv_balance_due_text, "field 'tvBalanceDueText'", TextView.class);
        // The type check here is against the app's own NonScrollExpandableListView class, so a
        // plain ExpandableListView with this id in the layout would fail the lookup.
        target.elvOrderDetails = Utils.findRequiredViewAsType(source, R.id.elv_order_detail, "field 'elvOrderDetails'", NonScrollExpandableListView.class);
        target.elvOrderAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.elv_order_additional_info, "field 'elvOrderAdditionalInfo'", NonScrollExpandableListView.class);
        target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_order_load_more, "field 'btnLoadMore'", Button.class);
        target.vOrderDetailsStatus = Utils.findRequiredView(source, R.id.v_order_detail_status, "field 'vOrderDetailsStatus'");
        target.llOrderDetailSummary = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_summary, "field 'llOrderDetailSummary'", LinearLayout.class);
        target.nsvOrderDetails = Utils.findRequiredViewAsType(source, R.id.nsv_order_detail, "field 'nsvOrderDetails'", NestedScrollView.class);
        target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_order_updated_at, "field 'tvUpdatedAt'", TextView.class);
        target.rlReconciled = Utils.findRequiredViewAsType(source, R.id.rl_reconciled, "field 'rlReconciled'", RelativeLayout.class);
        target.tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tvItemHeader'", TextView.class);
        // The menu and its four buttons are checked against the com.github.clans.fab classes, not
        // the Material Components floating action button types.
        target.famActionMenu = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'famActionMenu'", FloatingActionMenu.class);
        target.fabCreateInvoice = Utils.findRequiredViewAsType(source, R.id.fab_create_invoice, "field 'fabCreateInvoice'", FloatingActionButton.class);
        target.fabSendOrderLink = Utils.findRequiredViewAsType(source, R.id.fab_send_order_link, "field 'fabSendOrderLink'", FloatingActionButton.class);
        target.fabSendEmail = Utils.findRequiredViewAsType(source, R.id.fab_menu_send_email, "field 'fabSendEmail'", FloatingActionButton.class);
        target.fabDownloadPDF = Utils.findRequiredViewAsType(source, R.id.fab_menu_download_as_pdf, "field 'fabDownloadPDF'", FloatingActionButton.class);
        // The retry container and its button are looked up like the rest, so a layout that
        // includes this screen must also contain both ids.
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

        // Resolved through the source view's context, so the strings follow that context's
        // configuration, such as its locale, at the moment of binding.
        Resources res = source.getContext().getResources();
        target.errorUnknown = res.getString(R.string.error_unknown);
        target.salesOrderString = res.getString(R.string.sales_order);
        target.purchaseOrderString = res.getString(R.string.purchase_order);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared so the remaining lines can
        // still reach the activity.
        OrderDetailsActivity target = this.target;
        // Calling unbind twice reaches here with a null target and throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later call sees the released state even though the field nulling
        // below has not finished.
        this.target = null;

        // Nulling these drops the activity's references to views of the destroyed layout; the
        // activity must not touch these fields after unbind.
        target.toolbarOrderDetail = null;
        target.pbOrderDetail = null;
        target.mSwipeRefreshLayout = null;
        target.tvTransactionNo = null;
        target.tvPersonName = null;
        target.btnViewHistory = null;
        target.rvProducts = null;
        target.rvAttachments = null;
        target.tvRemaining = null;
        target.tvStatus = null;
        target.tvDate = null;
        target.tvDue = null;
        target.tvTerm = null;
        target.tvAttachmentText = null;
        // vInfo and vOrderDetailsStatus are cleared like the typed fields even though they were
        // bound without a cast.
        target.vInfo = null;
        target.tvBalanceDueText = null;
        target.elvOrderDetails = null;
        target.elvOrderAdditionalInfo = null;
        target.btnLoadMore = null;
        target.vOrderDetailsStatus = null;
        target.llOrderDetailSummary = null;
        target.nsvOrderDetails = null;
        target.tvUpdatedAt = null;
        target.rlReconciled = null;
        target.tvItemHeader = null;
        target.famActionMenu = null;
        target.fabCreateInvoice = null;
        target.fabSendOrderLink = null;
        target.fabSendEmail = null;
        target.fabDownloadPDF = null;
        target.rlRetry = null;
        // errorUnknown, salesOrderString and purchaseOrderString are not reset, so they keep the
        // values copied during binding.
        target.btnRetry = null;
    }
}
