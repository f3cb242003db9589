/*
 * Binds the purchase invoice details layout to the activity's fields by looking up each required
 * view by resource id, and loads two strings from resources. The constructor assigns every field
 * and attaches the approve click handler. unbind() reverses this by nulling every field it set and
 * detaching the listener. The constructor must run first, and unbind() may run only once, because
 * the cleared target is what marks the bindings as released. No view is optional, so a layout
 * missing any of these ids fails at construction.
 */
package id.jurnal.mobile.views.purchase.invoice.details;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

/**
 * Holds the bound activity until unbind() clears it; a null target means the bindings are gone.
 */
public class PurchaseInvoiceDetailsActivity_ViewBinding implements Unbinder {
  public PurchaseInvoiceDetailsActivity target;

  /**
   * Keeps the approve view itself, since target.flApprove is nulled in unbind() while the listener
   * still has to be removed from this view.
   */
  public View flApproveView;

  /**
   * Every lookup searches under source, so source must be the inflated root that contains all of
   * these ids.
   */
  public PurchaseInvoiceDetailsActivity_ViewBinding(PurchaseInvoiceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception that names the quoted field if the id
    // is absent or the view is not of the given class. Binding therefore stops at the first bad
    // entry and leaves later fields unset.
    target.tbPurchaseInvoiceDetails = Utils.findRequiredViewAsType(source, R.id.toolbar_purchase_invoice_details, "field 'tbPurchaseInvoiceDetails'", Toolbar.class);
    target.pbPurchaseInvoiceDetails = Utils.findRequiredViewAsType(source, R.id.pb_purchase_invoice_details, "field 'pbPurchaseInvoiceDetails'", ProgressBar.class);
    target.btnViewHistory = Utils.findRequiredViewAsType(source, R.id.btn_purchase_view_history, "field 'btnViewHistory'", Button.class);
    target.tvPurchaseInvoiceDetailsTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_purchase_invoice_details_transaction_no, "field 'tvPurchaseInvoiceDetailsTransactionNo'", TextView.class);
    target.tvPurchaseInvoiceDetailsPerson = Utils.findRequiredViewAsType(source, R.id.tv_purchase_invoice_details_person, "field 'tvPurchaseInvoiceDetailsPerson'", TextView.class);
    target.tvPurchaseInvoiceDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_purchase_invoice_details_status, "field 'tvPurchaseInvoiceDetailsStatus'", TextView.class);
    target.tvPurchaseInvoiceDetailsRemaining = Utils.findRequiredViewAsType(source, R.id.tv_purchase_invoice_remaining, "field 'tvPurchaseInvoiceDetailsRemaining'", TextView.class);
    target.tvPurchaseInvoiceDetailsDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_invoice_details_date, "field 'tvPurchaseInvoiceDetailsDate'", TextView.class);
    target.tvPurchaseInvoiceDetailsDue = Utils.findRequiredViewAsType(source, R.id.tv_purchase_invoice_details_due, "field 'tvPurchaseInvoiceDetailsDue'", TextView.class);
    target.tvPurchaseInvoiceDetailsTerm = Utils.findRequiredViewAsType(source, R.id.tv_purchase_invoice_details_term, "field 'tvPurchaseInvoiceDetailsTerm'", TextView.class);
    target.tvPurchaseInvoiceDetailsAttachmentText = Utils.findRequiredViewAsType(source, R.id.tv_purchase_invoice_details_attachment_text, "field 'tvPurchaseInvoiceDetailsAttachmentText'", TextView.class);
    target.tvBalanceDueText = Utils.findRequiredViewAsType(source, R.id.tv_balance_due_text, "field 'tvBalanceDueText'", TextView.class);
    target.rvPurchaseInvoiceDetailsProducts = Utils.findRequiredViewAsType(source, R.id.rv_purchase_invoice_details_products, "field 'rvPurchaseInvoiceDetailsProducts'", RecyclerView.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_purchase_invoice_details_load_more, "field 'btnLoadMore'", Button.class);
    target.elvPurchaseInvoiceDetails = Utils.findRequiredViewAsType(source, R.id.elv_purchase_invoice_details, "field 'elvPurchaseInvoiceDetails'", NonScrollExpandableListView.class);
    target.elvPurchaseInvoiceDetailsAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.elv_purchase_invoice_details_additional_info, "field 'elvPurchaseInvoiceDetailsAdditionalInfo'", NonScrollExpandableListView.class);
    target.rvPuchaseInvoiceDetailsAttachment = Utils.findRequiredViewAsType(source, R.id.rv_purchase_invoice_details_attachment, "field 'rvPuchaseInvoiceDetailsAttachment'", RecyclerView.class);
    target.srlPurchaseInvoiceDetails = Utils.findRequiredViewAsType(source, R.id.srl_purchase_invoice_details, "field 'srlPurchaseInvoiceDetails'", SwipeRefreshLayout.class);
    target.nsvPurchasesInvoiceDetails = Utils.findRequiredViewAsType(source, R.id.nsv_purchase_detail, "field 'nsvPurchasesInvoiceDetails'", NestedScrollView.class);
    // vStatus is fetched as a plain View with no type check, so any view class in the layout
    // satisfies it.
    target.vStatus = Utils.findRequiredView(source, R.id.v_purchase_invoice_details_status, "field 'vStatus'");
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.ll_purchase_invoice_details_summary, "field 'llSummary'", LinearLayout.class);
    target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_purchase_invoice_updated_at, "field 'tvUpdatedAt'", TextView.class);
    target.famActionMenu = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'famActionMenu'", FloatingActionMenu.class);
    target.fabPurchasePayment = Utils.findRequiredViewAsType(source, R.id.fab_menu_purchase_payment, "field 'fabPurchasePayment'", FloatingActionButton.class);
    target.fabDownloadPDF = Utils.findRequiredViewAsType(source, R.id.fab_menu_download_as_pdf, "field 'fabDownloadPDF'", FloatingActionButton.class);
    target.fabSendEmail = Utils.findRequiredViewAsType(source, R.id.fab_menu_send_email, "field 'fabSendEmail'", FloatingActionButton.class);
    target.rlReconciled = Utils.findRequiredViewAsType(source, R.id.rl_reconciled, "field 'rlReconciled'", RelativeLayout.class);
    // The view is looked up once and then used both as a field and as a click source. That is why
    // the description names the field and the method, so a lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.flApprove, "field 'flApprove' and method 'approveDraft'");
    target.flApprove = Utils.castView(view, R.id.flApprove, "field 'flApprove'", FrameLayout.class);
    flApproveView = view;
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // so one quick double tap does not call approveDraft twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the constructor's target parameter rather than this.target, so the call
        // does not depend on that field being set.
        target.approveDraft();
      }
    });
    target.vBottom = Utils.findRequiredView(source, R.id.vBottom, "field 'vBottom'");
    target.tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tvItemHeader'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // The strings are read once from the source view's context while binding. They keep those
    // values until the activity is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorUnknown = res.getString(R.string.error_unknown);
    target.menuInvoice = res.getString(R.string.purchase_invoice);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local first so its fields can still be cleared after this.target
    // has been set to null.
    PurchaseInvoiceDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // this.target is set to null before any field is cleared. A repeated unbind() therefore hits
    // the exception above instead of clearing the fields again.
    this.target = null;

    // After this point the activity's view fields are null, so any code that reads them after
    // unbinding must check for null first.
    target.tbPurchaseInvoiceDetails = null;
    target.pbPurchaseInvoiceDetails = null;
    target.btnViewHistory = null;
    target.tvPurchaseInvoiceDetailsTransactionNo = null;
    target.tvPurchaseInvoiceDetailsPerson = null;
    target.tvPurchaseInvoiceDetailsStatus = null;
    target.tvPurchaseInvoiceDetailsRemaining = null;
    target.tvPurchaseInvoiceDetailsDate = null;
    target.tvPurchaseInvoiceDetailsDue = null;
    target.tvPurchaseInvoiceDetailsTerm = null;
    target.tvPurchaseInvoiceDetailsAttachmentText = null;
    target.tvBalanceDueText = null;
    target.rvPurchaseInvoiceDetailsProducts = null;
    target.btnLoadMore = null;
    target.elvPurchaseInvoiceDetails = null;
    target.elvPurchaseInvoiceDetailsAdditionalInfo = null;
    target.rvPuchaseInvoiceDetailsAttachment = null;
    target.srlPurchaseInvoiceDetails = null;
    target.nsvPurchasesInvoiceDetails = null;
    target.vStatus = null;
    target.llSummary = null;
    target.tvUpdatedAt = null;
    target.famActionMenu = null;
    target.fabPurchasePayment = null;
    target.fabDownloadPDF = null;
    target.fabSendEmail = null;
    target.rlReconciled = null;
    target.flApprove = null;
    target.vBottom = null;
    target.tvItemHeader = null;
    target.rlRetry = null;
    target.btnRetry = null;

    // This must run after the fields are cleared. flApproveView is the only reference left that
    // can still reach the approve view's listener.
    flApproveView.setOnClickListener(null);
    flApproveView = null;
  }
}
