/*
 * Fills the view and string fields of SalesReturnDetailActivity from a root view, and clears the
 * view fields again on unbind. The constructor looks up each view by its resource id and stores it
 * in the matching field, then reads two strings from the root view's resources. unbind empties the
 * same view fields and forgets the activity, so after it runs the activity must not touch those
 * views. It can succeed only once for each binding object.
 */
package id.jurnal.mobile.views.sales.returns;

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

public class SalesReturnDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings have already been cleared.
     */
    public SalesReturnDetailActivity target;

    public SalesReturnDetailActivity_ViewBinding(SalesReturnDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing from the layout or has a different
        // type; the quoted field description names the field in that failure message.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_return_details, "field 'progressBar'", ProgressBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_return_details, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_return_details, "field 'toolbar'", Toolbar.class);
        target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
        // The tv_vendor_number view fills tvVendorName, which showHeaderInfo sets to the person's
        // name.
        target.tvVendorName = Utils.findRequiredViewAsType(source, R.id.tv_vendor_number, "field 'tvVendorName'", TextView.class);
        target.tvSummaryTotal = Utils.findRequiredViewAsType(source, R.id.tv_summary_total, "field 'tvSummaryTotal'", TextView.class);
        target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_return_date, "field 'tvReturnDate'", TextView.class);
        target.tvInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_invoice_date, "field 'tvInvoiceDate'", TextView.class);
        target.tvReturnDetails = Utils.findRequiredViewAsType(source, R.id.rv_return_details, "field 'tvReturnDetails'", RecyclerView.class);
        target.nsvReturnDetails = Utils.findRequiredViewAsType(source, R.id.nsv_return_detail, "field 'nsvReturnDetails'", NestedScrollView.class);
        target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_return_load_more, "field 'btnLoadMore'", Button.class);
        target.elvReturnAmountDetails = Utils.findRequiredViewAsType(source, R.id.elv_return_amount_details, "field 'elvReturnAmountDetails'", NonScrollExpandableListView.class);
        target.elvReturnInfo = Utils.findRequiredViewAsType(source, R.id.elv_return_info, "field 'elvReturnInfo'", NonScrollExpandableListView.class);
        target.tvAttachmentText = Utils.findRequiredViewAsType(source, R.id.tv_attachment_text, "field 'tvAttachmentText'", TextView.class);
        // These two fields are plain View, so no type cast is checked.
        target.vAttachment = Utils.findRequiredView(source, R.id.v_attachment, "field 'vAttachment'");
        target.vAdditionalInfo = Utils.findRequiredView(source, R.id.v_additional_info, "field 'vAdditionalInfo'");
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
        target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_last_update, "field 'tvUpdatedAt'", TextView.class);
        target.rlReconciled = Utils.findRequiredViewAsType(source, R.id.rl_reconciled, "field 'rlReconciled'", RelativeLayout.class);
        target.tvReturnStatus = Utils.findRequiredViewAsType(source, R.id.tv_return_status, "field 'tvReturnStatus'", AutofitTextView.class);
        target.fActionMenu = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'fActionMenu'", FloatingActionMenu.class);
        target.fSendEmail = Utils.findRequiredViewAsType(source, R.id.fab_menu_send_email, "field 'fSendEmail'", FloatingActionButton.class);
        target.fDownloadPdf = Utils.findRequiredViewAsType(source, R.id.fab_menu_download_as_pdf, "field 'fDownloadPdf'", FloatingActionButton.class);
        target.tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tvItemHeader'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);


        // Strings come from the root view's context when the binding is made, so they match the
        // configuration in effect at that time.
        String errorMessage = source.getContext().getResources().getString(R.string.error_unknown);
        String menuTitle = source.getContext().getResources().getString(R.string.sales_return);

        target.errorUnknown = errorMessage;
        target.menuTitle = menuTitle;
    }

    @Override
    public void unbind() {
        SalesReturnDetailActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference to the activity before clearing the fields.
        this.target = null;

        // Only view fields are cleared; errorUnknown and menuTitle keep their strings.
        target.progressBar = null;
        target.mSwipeRefreshLayout = null;
        target.toolbar = null;
        target.tvTransactionNumber = null;
        target.tvVendorName = null;
        target.tvSummaryTotal = null;
        target.tvReturnDate = null;
        target.tvInvoiceDate = null;
        target.tvReturnDetails = null;
        target.nsvReturnDetails = null;
        target.btnLoadMore = null;
        target.elvReturnAmountDetails = null;
        target.elvReturnInfo = null;
        target.tvAttachmentText = null;
        target.vAttachment = null;
        target.vAdditionalInfo = null;
        target.rvAttachment = null;
        target.tvUpdatedAt = null;
        target.rlReconciled = null;
        target.tvReturnStatus = null;
        target.fActionMenu = null;
        target.fSendEmail = null;
        target.fDownloadPdf = null;
        target.tvItemHeader = null;
        target.rlRetry = null;
        target.btnRetry = null;
    }
}
