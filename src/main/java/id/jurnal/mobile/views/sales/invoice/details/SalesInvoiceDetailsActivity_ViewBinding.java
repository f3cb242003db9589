/*
 * Connects the sales invoice details screen's views and two text resources to fields of a
 * SalesInvoiceDetailsActivity, and later releases those view references. The constructor looks up
 * each view by resource id under a supplied root view, checks its class and assigns it to the
 * matching activity field, then reads two strings from that root's resources. unbind clears the
 * held activity and nulls every view field it set. A single instance supports exactly one unbind;
 * a second call fails instead of silently doing nothing.
 */
package id.jurnal.mobile.views.sales.invoice.details;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

public class SalesInvoiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; it stays set until unbind runs, and a null value
   * is how unbind recognises that the bindings were already cleared.
   */
  public SalesInvoiceDetailsActivity target;
  
  /**
   * The source view must contain every id looked up below, because each lookup is required: a
   * missing id, or a view that is not of the requested class, makes Utils throw instead of leaving
   * the field null. The quoted "field '...'" text only names the field in that error message.
   */
  public SalesInvoiceDetailsActivity_ViewBinding(SalesInvoiceDetailsActivity target, View source) {
    // The target is stored before any lookup, but if a lookup throws, the constructor fails and no
    // binding object is returned to unbind later.
    this.target = target;
    target.toolbarSalesInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.toolbar_sales_invoice_detail, "field 'toolbarSalesInvoiceDetail'", Toolbar.class);
    target.pbSalesInvoiceDetails = Utils.findRequiredViewAsType(source, R.id.pb_sales_invoice_details, "field 'pbSalesInvoiceDetails'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_sales_invoice_details, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_sales_invoice_detail_transaction_no, "field 'tvTransactionNo'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_sales_invoice_detail_person_name, "field 'tvPersonName'", TextView.class);
    target.btnViewHistory = Utils.findRequiredViewAsType(source, R.id.btn_sales_view_history, "field 'btnViewHistory'", Button.class);
    target.rvSalesInvoiceProducts = Utils.findRequiredViewAsType(source, R.id.rv_sales_invoice_products, "field 'rvSalesInvoiceProducts'", RecyclerView.class);
    target.rvSalesInvoiceAttachments = Utils.findRequiredViewAsType(source, R.id.rv_sales_invoice_attachments, "field 'rvSalesInvoiceAttachments'", RecyclerView.class);
    target.tvRemaining = Utils.findRequiredViewAsType(source, R.id.tv_sales_invoice_remaining, "field 'tvRemaining'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_sales_invoice_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_sales_invoice_detail_date, "field 'tvDate'", TextView.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tv_sales_invoice_detail_due, "field 'tvDue'", TextView.class);
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_sales_invoice_detail_term, "field 'tvTerm'", TextView.class);
    target.tvAttachmentText = Utils.findRequiredViewAsType(source, R.id.tv_sales_invoice_attachment_text, "field 'tvAttachmentText'", TextView.class);
    // vInfo is fetched without a class check, so any View subclass with this id is accepted and
    // the field only gets the plain View type.
    target.vInfo = Utils.findRequiredView(source, R.id.v_additional_info, "field 'vInfo'");
    target.tvBalanceDueText = Utils.findRequiredViewAsType(source, R.id.tv_balance_due_text, "field 'tvBalanceDueText'", TextView.class);
    // Both expandable lists must be NonScrollExpandableListView instances in the layout; a plain
    // ExpandableListView under either id would fail the class check.
    target.elvSalesInvoiceDetails = Utils.findRequiredViewAsType(source, R.id.elv_sales_invoice_details, "field 'elvSalesInvoiceDetails'", NonScrollExpandableListView.class);
    target.elvSalesInvoiceAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.elv_sales_invoice_additional_info, "field 'elvSalesInvoiceAdditionalInfo'", NonScrollExpandableListView.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_sales_invoice_load_more, "field 'btnLoadMore'", Button.class);
    // Like vInfo, the status view is bound as a plain View with no class check.
    target.vSalesInvoiceDetailsStatus = Utils.findRequiredView(source, R.id.v_sales_invoice_details_status, "field 'vSalesInvoiceDetailsStatus'");
    target.llSalesInvoiceDetialsSummary = Utils.findRequiredViewAsType(source, R.id.ll_sales_invoice_details_summary, "field 'llSalesInvoiceDetialsSummary'", LinearLayout.class);
    target.nsvSalesInvoiceDetails = Utils.findRequiredViewAsType(source, R.id.nsv_sales_invoice_details, "field 'nsvSalesInvoiceDetails'", NestedScrollView.class);
    target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_sales_invoice_updated_at, "field 'tvUpdatedAt'", TextView.class);
    // The action menu and the four buttons after it come from the com.github.clans.fab library, so
    // the layout must use those exact classes for the class checks to pass.
    target.famActionMenu = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'famActionMenu'", FloatingActionMenu.class);
    target.fabPaymentUrl = Utils.findRequiredViewAsType(source, R.id.fab_menu_payment_url, "field 'fabPaymentUrl'", FloatingActionButton.class);
    target.fabReceivePayment = Utils.findRequiredViewAsType(source, R.id.fab_menu_receive_payment, "field 'fabReceivePayment'", FloatingActionButton.class);
    target.fabDownloadPDF = Utils.findRequiredViewAsType(source, R.id.fab_menu_download_as_pdf, "field 'fabDownloadPDF'", FloatingActionButton.class);
    target.fabSendEmail = Utils.findRequiredViewAsType(source, R.id.fab_menu_send_email, "field 'fabSendEmail'", FloatingActionButton.class);
    target.rlReconciled = Utils.findRequiredViewAsType(source, R.id.rl_reconciled, "field 'rlReconciled'", RelativeLayout.class);
    target.tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tvItemHeader'", TextView.class);
    target.clSalesDetails = Utils.findRequiredViewAsType(source, R.id.cl_sales_details, "field 'clSalesDetails'", CoordinatorLayout.class);
    // The retry layout's id is just "retry"; it and btnRetry are searched in the same source tree
    // as the rest, so the retry views must sit inside that layout too.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    // The strings come from the source view's context, so they follow that context's configuration
    // such as locale. They are read once here and are not refreshed if the configuration later
    // changes.
    Resources resources = source.getContext().getResources();
    target.errorUnknown = resources.getString(R.string.error_unknown);
    target.menuInvoice = resources.getString(R.string.sales_invoice);
  }
  
  @Override
  public void unbind() {
    // Copying the field to a local lets the null check and the clearing below act on one
    // reference.
    SalesInvoiceDetailsActivity salesInvoiceDetailsActivity = this.target;
    if (salesInvoiceDetailsActivity != null) {
      // The target is cleared before the views, so any later unbind call sees null and reaches the
      // exception below.
      this.target = null;
      // Every view field set in the constructor is nulled so the activity keeps no view references
      // after unbinding; errorUnknown and menuInvoice are strings, not views, and are left as they
      // are.
      salesInvoiceDetailsActivity.toolbarSalesInvoiceDetail = null;
      salesInvoiceDetailsActivity.pbSalesInvoiceDetails = null;
      salesInvoiceDetailsActivity.mSwipeRefreshLayout = null;
      salesInvoiceDetailsActivity.tvTransactionNo = null;
      salesInvoiceDetailsActivity.tvPersonName = null;
      salesInvoiceDetailsActivity.btnViewHistory = null;
      salesInvoiceDetailsActivity.rvSalesInvoiceProducts = null;
      salesInvoiceDetailsActivity.rvSalesInvoiceAttachments = null;
      salesInvoiceDetailsActivity.tvRemaining = null;
      salesInvoiceDetailsActivity.tvStatus = null;
      salesInvoiceDetailsActivity.tvDate = null;
      salesInvoiceDetailsActivity.tvDue = null;
      salesInvoiceDetailsActivity.tvTerm = null;
      salesInvoiceDetailsActivity.tvAttachmentText = null;
      salesInvoiceDetailsActivity.vInfo = null;
      salesInvoiceDetailsActivity.tvBalanceDueText = null;
      salesInvoiceDetailsActivity.elvSalesInvoiceDetails = null;
      salesInvoiceDetailsActivity.elvSalesInvoiceAdditionalInfo = null;
      salesInvoiceDetailsActivity.btnLoadMore = null;
      salesInvoiceDetailsActivity.vSalesInvoiceDetailsStatus = null;
      salesInvoiceDetailsActivity.llSalesInvoiceDetialsSummary = null;
      salesInvoiceDetailsActivity.nsvSalesInvoiceDetails = null;
      salesInvoiceDetailsActivity.tvUpdatedAt = null;
      salesInvoiceDetailsActivity.famActionMenu = null;
      salesInvoiceDetailsActivity.fabPaymentUrl = null;
      salesInvoiceDetailsActivity.fabReceivePayment = null;
      salesInvoiceDetailsActivity.fabDownloadPDF = null;
      salesInvoiceDetailsActivity.fabSendEmail = null;
      salesInvoiceDetailsActivity.rlReconciled = null;
      salesInvoiceDetailsActivity.tvItemHeader = null;
      salesInvoiceDetailsActivity.clSalesDetails = null;
      salesInvoiceDetailsActivity.rlRetry = null;
      salesInvoiceDetailsActivity.btnRetry = null;
      return;
    } 
    // Reached only when target is already null, meaning unbind has been called before on this
    // instance; for example, two unbind calls in a row make the second one throw here.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
