/*
 * Binds the purchase payment details screen's view fields to views in an inflated layout, and
 * later releases them. The constructor looks up each view by resource id under a root view, casts
 * it to the field's declared type and stores it on the target activity. It then loads one string
 * resource through the root view's context. unbind reverses the view assignments and works only
 * once, because it clears the stored target and rejects a second call. The target's view fields
 * are therefore usable only between construction and unbind.
 */
package id.jurnal.mobile.views.payment.purchase.details;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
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

import me.grantland.widget.AutofitTextView;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every bound view reference with a
 * single call.
 */
public class PurchasePaymentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound. It is non-null from construction until unbind, where
     * resetting it to null marks the bindings as cleared.
     */
    public PurchasePaymentDetailsActivity target;

    /**
     * Expects source to be the root of a layout that contains every id below. If a view is missing
     * or has another type, the lookup throws an exception whose message names the field from the
     * quoted description, and binding stops there with the earlier fields already set.
     */
    public PurchasePaymentDetailsActivity_ViewBinding(PurchasePaymentDetailsActivity target, View source) {
        this.target = target;

        target.tbPaymentDetails = Utils.findRequiredViewAsType(source, R.id.toolbar_payment_details, "field 'tbPaymentDetails'", Toolbar.class);
        target.srlPaymentDetails = Utils.findRequiredViewAsType(source, R.id.srl_payment_details, "field 'srlPaymentDetails'", SwipeRefreshLayout.class);
        target.pbPaymentDetails = Utils.findRequiredViewAsType(source, R.id.pb_payment_details, "field 'pbPaymentDetails'", ProgressBar.class);
        target.nsvPaymentDetails = Utils.findRequiredViewAsType(source, R.id.nsv_payment_detail, "field 'nsvPaymentDetails'", NestedScrollView.class);
        target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_payment_updated_at, "field 'tvUpdatedAt'", TextView.class);
        target.rlPaymentSummary = Utils.findRequiredViewAsType(source, R.id.rl_payment_summary, "field 'rlPaymentSummary'", RelativeLayout.class);
        target.tvPaymentTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_payment_transaction_no, "field 'tvPaymentTransactionNo'", TextView.class);
        target.tvPaymentVendorName = Utils.findRequiredViewAsType(source, R.id.tv_payment_vendor_name, "field 'tvPaymentVendorName'", TextView.class);
        target.tvPaymentSummaryTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_summary_total, "field 'tvPaymentSummaryTotal'", TextView.class);
        target.tvPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_payment_date, "field 'tvPaymentDate'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvAccountText = Utils.findRequiredViewAsType(source, R.id.tv_account_text, "field 'tvAccountText'", TextView.class);
        target.rvPaymentDetailsInvoices = Utils.findRequiredViewAsType(source, R.id.rv_payment_details_invoices, "field 'rvPaymentDetailsInvoices'", RecyclerView.class);
        target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_payment_details_load_more, "field 'btnLoadMore'", Button.class);
        // The view at this id must be the custom NonScrollExpandableListView. A plain
        // ExpandableListView at this id would fail the type check and throw.
        target.elvPaymentAmountDetails = Utils.findRequiredViewAsType(source, R.id.elv_payment_amount_details, "field 'elvPaymentAmountDetails'", NonScrollExpandableListView.class);
        target.elvPaymentAdditionalInfoDetails = Utils.findRequiredViewAsType(source, R.id.elv_payment_additional_info_details, "field 'elvPaymentAdditionalInfoDetails'", NonScrollExpandableListView.class);
        target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_payment_details_attachments, "field 'rvAttachments'", RecyclerView.class);
        target.rlAttachment = Utils.findRequiredViewAsType(source, R.id.rl_payment_details_attachments, "field 'rlAttachment'", RelativeLayout.class);
        target.rlReconciled = Utils.findRequiredViewAsType(source, R.id.rl_reconciled, "field 'rlReconciled'", RelativeLayout.class);
        target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
        // The toolbar title must be an AutofitTextView, not just any TextView, or the cast inside
        // the lookup fails.
        target.atvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
        target.tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tvItemHeader'", TextView.class);
        target.famActionMenu = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'famActionMenu'", FloatingActionMenu.class);
        target.fabDownload = Utils.findRequiredViewAsType(source, R.id.fab_menu_download_as_pdf, "field 'fabDownload'", FloatingActionButton.class);
        // This binds to the layout id named retry, which has a different naming pattern from its
        // sibling ids. The id renamed in the layout would break only this lookup.
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

        // Resources come from the context of the source view, so the binding needs no separate
        // context argument.
        Context context = source.getContext();
        Resources res = context.getResources();

        // Resolved once at bind time. unbind leaves this string on the target, because it clears
        // only the view fields.
        target.errorUnknown = res.getString(R.string.error_unknown);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before the field is cleared, so the view fields below can
        // still be nulled after this.target is reset.
        PurchasePaymentDetailsActivity target = this.target;
        // A second call finds target already null and throws, for example when teardown code runs
        // unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the activity's references to the view hierarchy. Any use
        // of these fields after unbind gives a NullPointerException.
        target.tbPaymentDetails = null;
        target.srlPaymentDetails = null;
        target.pbPaymentDetails = null;
        target.nsvPaymentDetails = null;
        target.tvUpdatedAt = null;
        target.rlPaymentSummary = null;
        target.tvPaymentTransactionNo = null;
        target.tvPaymentVendorName = null;
        target.tvPaymentSummaryTotal = null;
        target.tvPaymentDate = null;
        target.tvAccount = null;
        target.tvAccountText = null;
        target.rvPaymentDetailsInvoices = null;
        target.btnLoadMore = null;
        target.elvPaymentAmountDetails = null;
        target.elvPaymentAdditionalInfoDetails = null;
        target.rvAttachments = null;
        target.rlAttachment = null;
        target.rlReconciled = null;
        target.tvPaymentStatus = null;
        target.atvToolbarTitle = null;
        target.tvItemHeader = null;
        target.famActionMenu = null;
        target.fabDownload = null;
        target.rlRetry = null;
        target.btnRetry = null;
    }
}
