/*
 * Connects PurchaseReturnActivity to its layout. The constructor finds each required view under
 * source by id, checks its type and stores it in the matching activity field, then reads two
 * string resources into errorUnknown and menuTitle. unbind can succeed only once: it drops the
 * activity reference and sets every view field to null, and a second call throws
 * IllegalStateException. The two string fields are not cleared.
 */
package id.jurnal.mobile.views.purchase.returns;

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

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

import me.grantland.widget.AutofitTextView;

public class PurchaseReturnActivity_ViewBinding implements Unbinder {
  private PurchaseReturnActivity target;

  /**
   * Each lookup throws and names the field if its id is missing from the layout or the view has a
   * different type, so binding fails on a layout that lacks any of these views.
   */
  public PurchaseReturnActivity_ViewBinding(PurchaseReturnActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_return_details, "field 'progressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_return_details, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_return_details, "field 'toolbar'", Toolbar.class);
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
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
    // vAttachment only needs to be a View, so this lookup applies no type check.
    target.vAttachment = Utils.findRequiredView(source, R.id.v_attachment, "field 'vAttachment'");
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_last_update, "field 'tvUpdatedAt'", TextView.class);
    target.rlReconciled = Utils.findRequiredViewAsType(source, R.id.rl_reconciled, "field 'rlReconciled'", RelativeLayout.class);
    target.tvReturnStatus = Utils.findRequiredViewAsType(source, R.id.tv_return_status, "field 'tvReturnStatus'", AutofitTextView.class);
    target.tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tvItemHeader'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // The strings come from the resources of the view's context, so they follow that context's
    // current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorUnknown = res.getString(R.string.error_unknown);
    target.menuTitle = res.getString(R.string.purchase_return);
  }

  @Override
  public void unbind() {
    PurchaseReturnActivity target = this.target;
    // Clearing target before nulling the fields is what lets this guard reject any repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.rvAttachment = null;
    target.tvUpdatedAt = null;
    target.rlReconciled = null;
    target.tvReturnStatus = null;
    target.tvItemHeader = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
