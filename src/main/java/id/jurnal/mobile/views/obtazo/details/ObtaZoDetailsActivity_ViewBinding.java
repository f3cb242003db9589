/*
 * Wires every view field of ObtaZoDetailsActivity to its layout view by id and loads two strings
 * from resources, then drops the view references again on unbind. Each lookup searches the given
 * source view and throws if an id is absent or the view is not of the expected type. Layout ids
 * carry bank_withdrawal prefixes while the fields use other names, so matching a field to its view
 * goes only by the pairing written here.
 */
package id.jurnal.mobile.views.obtazo.details;

import android.content.Context;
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

public class ObtaZoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value is how a repeated unbind is detected.
   */
  public ObtaZoDetailsActivity target;

  /**
   * Every lookup below searches source; one missing id stops binding with an exception, and fields
   * assigned before it stay set.
   */
  public ObtaZoDetailsActivity_ViewBinding(ObtaZoDetailsActivity target,
      View source) {
    this.target = target;

    // Toolbar, progress bar and pull-to-refresh container are bound first.
    target.tbObtazoDetails = Utils.findRequiredViewAsType(source, R.id.toolbar_bank_withdrawal_details, "field 'tbObtazoDetails'", Toolbar.class);
    target.pbObtazoDetails = Utils.findRequiredViewAsType(source, R.id.pb_bank_withdrawal_details, "field 'pbObtazoDetails'", ProgressBar.class);
    target.srlObtazoDetails = Utils.findRequiredViewAsType(source, R.id.srl_bank_transfer_details, "field 'srlObtazoDetails'", SwipeRefreshLayout.class);
    // Header texts: transaction number, person name, status, original amount and payment date.
    target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_details_transaction_no, "field 'tvTransactionNo'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_details_person_name, "field 'tvPersonName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_details_transaction_status, "field 'tvStatus'", TextView.class);
    target.tvOriginalAmount = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_original_amount, "field 'tvOriginalAmount'", TextView.class);
    target.tvPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_details_payment_date, "field 'tvPaymentDate'", TextView.class);
    // rlRefundFrom is the row container and tvRefundFrom the text inside it; the same
    // row-plus-text pairing repeats for tax, tags, memo, withholding and subtotal below.
    target.rlRefundFrom = Utils.findRequiredViewAsType(source, R.id.rl_refund_from, "field 'rlRefundFrom'", RelativeLayout.class);
    target.tvRefundFrom = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_details_refund_from, "field 'tvRefundFrom'", TextView.class);
    // Two separate lists, one for account lines and one for attachments.
    target.rvAccounts = Utils.findRequiredViewAsType(source, R.id.rv_bank_withdrawal_details_accounts, "field 'rvAccounts'", RecyclerView.class);
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_bank_withdrawal_details_attachments, "field 'rvAttachments'", RecyclerView.class);
    // tvTotal, tvSubtotal and tvBalanceDue hold separate amounts; subtotal and balance due are
    // bound further down.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_details_total, "field 'tvTotal'", TextView.class);
    target.rlTax = Utils.findRequiredViewAsType(source, R.id.rl_bank_withdrawal_detail_tax, "field 'rlTax'", RelativeLayout.class);
    target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_detail_tax_name, "field 'tvTaxName'", TextView.class);
    target.tvTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_detail_tax_value, "field 'tvTaxValue'", TextView.class);
    target.rlTags = Utils.findRequiredViewAsType(source, R.id.rl_bank_withdrawal_details_tags, "field 'rlTags'", RelativeLayout.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_details_tags, "field 'tvTags'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_details_memo, "field 'tvMemo'", TextView.class);
    target.rlMemo = Utils.findRequiredViewAsType(source, R.id.rl_bank_withdrawal_details_memo, "field 'rlMemo'", RelativeLayout.class);
    target.rlAttachment = Utils.findRequiredViewAsType(source, R.id.rl_bank_withdrawal_details_attachments, "field 'rlAttachment'", RelativeLayout.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_bank_withdrawal_details_load_more, "field 'btnLoadMore'", Button.class);
    target.nsvDetails = Utils.findRequiredViewAsType(source, R.id.nsv_bank_withdrawal_details, "field 'nsvDetails'", NestedScrollView.class);
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.ll_bank_withdrawal_details_summary, "field 'llSummary'", LinearLayout.class);
    // vSummary is looked up without a type check, so any View with that id is accepted.
    target.vSummary = Utils.findRequiredView(source, R.id.v_bank_withdrawal_summary, "field 'vSummary'");
    target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_updated_at, "field 'tvUpdatedAt'", TextView.class);
    target.rlReconciled = Utils.findRequiredViewAsType(source, R.id.rl_reconciled, "field 'rlReconciled'", RelativeLayout.class);
    target.tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tvItemHeader'", TextView.class);
    // Withholding row with two texts, tvWitholding and tvWitholdingAccount.
    target.rlWitholding = Utils.findRequiredViewAsType(source, R.id.rl_bank_withdrawal_details_witholding, "field 'rlWitholding'", RelativeLayout.class);
    target.tvWitholding = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_detail_witholding, "field 'tvWitholding'", TextView.class);
    target.tvWitholdingAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_detail_witholding_account, "field 'tvWitholdingAccount'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_details_subtotal, "field 'tvSubtotal'", TextView.class);
    target.rlSubtotal = Utils.findRequiredViewAsType(source, R.id.rl_bank_withdrawal_details_subtotal, "field 'rlSubtotal'", RelativeLayout.class);
    target.tvBalanceDue = Utils.findRequiredViewAsType(source, R.id.tv_bank_withdrawal_details_balance_due, "field 'tvBalanceDue'", TextView.class);
    // The floating action menu and its download button come from the com.github.clans.fab library,
    // so they are typed with its classes rather than the platform ones.
    target.famActionMenu = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'famActionMenu'", FloatingActionMenu.class);
    target.fabDownload = Utils.findRequiredViewAsType(source, R.id.fab_menu_download_as_pdf, "field 'fabDownload'", FloatingActionButton.class);
    // Retry container and its button.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    // Strings are resolved once, at bind time, through the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // backButton receives the bank_withdrawal string and errorUnknown the error_unknown string.
    target.backButton = res.getString(R.string.bank_withdrawal);
    target.errorUnknown = res.getString(R.string.error_unknown);
  }

  /**
   * Releases the view references so the activity no longer holds its views once unbound.
   */
  @Override
  public void unbind() {
    ObtaZoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated call hits the check above and throws.
    this.target = null;

    // Only view fields are cleared; backButton and errorUnknown keep their strings.
    target.tbObtazoDetails = null;
    target.pbObtazoDetails = null;
    target.srlObtazoDetails = null;
    target.tvTransactionNo = null;
    target.tvPersonName = null;
    target.tvStatus = null;
    target.tvOriginalAmount = null;
    target.tvPaymentDate = null;
    target.rlRefundFrom = null;
    target.tvRefundFrom = null;
    target.rvAccounts = null;
    target.rvAttachments = null;
    target.tvTotal = null;
    target.rlTax = null;
    target.tvTaxName = null;
    target.tvTaxValue = null;
    target.rlTags = null;
    target.tvTags = null;
    target.tvMemo = null;
    target.rlMemo = null;
    target.rlAttachment = null;
    target.btnLoadMore = null;
    target.nsvDetails = null;
    target.llSummary = null;
    target.vSummary = null;
    target.tvUpdatedAt = null;
    target.rlReconciled = null;
    target.tvItemHeader = null;
    target.rlWitholding = null;
    target.tvWitholding = null;
    target.tvWitholdingAccount = null;
    target.tvSubtotal = null;
    target.rlSubtotal = null;
    target.tvBalanceDue = null;
    target.famActionMenu = null;
    target.fabDownload = null;
    target.rlRetry = null;
    // btnRetry is the last field cleared; the order mirrors the lookups and does not affect the
    // result.
    target.btnRetry = null;
  }
}
