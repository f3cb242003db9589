/*
 * Binds a bank deposit details screen's fields to the views in its inflated layout, using the
 * ButterKnife Unbinder contract. The constructor looks up each view by resource id under the given
 * source view and stores it in the matching activity field. It also copies two string resources
 * into the activity. unbind() reverses the view bindings: it clears the stored target first and
 * then nulls each view field, so a second call fails fast.
 */
package id.jurnal.mobile.views.bankdeposit.details;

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

import id.jurnal.mobile.R;

/**
 * Holds the target activity between construction and unbind(); a null target marks the bindings as
 * already cleared.
 */
public class BankDepositDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind(), which reads it to detect a repeated
   * unbind.
   */
  public BankDepositDetailsActivity target;

  /**
   * Each findRequiredViewAsType call throws if the id has no view under source or if the view is
   * not of the given class. The quoted text names the field in that error message, so the tag and
   * the field name must be changed together.
   */
  public BankDepositDetailsActivity_ViewBinding(BankDepositDetailsActivity target, View source) {
    this.target = target;

    // The order of the lookups does not matter because none depends on another, but every id must
    // exist in the layout or construction fails at that line.
    target.tbBankDepositDetails = Utils.findRequiredViewAsType(source, R.id.toolbar_bank_deposit_details, "field 'tbBankDepositDetails'", Toolbar.class);
    target.pbBankDepositDetails = Utils.findRequiredViewAsType(source, R.id.pb_bank_deposit_details, "field 'pbBankDepositDetails'", ProgressBar.class);
    target.srlBankDepositDetails = Utils.findRequiredViewAsType(source, R.id.srl_bank_transfer_details, "field 'srlBankDepositDetails'", SwipeRefreshLayout.class);
    target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_details_transaction_no, "field 'tvTransactionNo'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_details_person_name, "field 'tvPersonName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_details_transaction_status, "field 'tvStatus'", TextView.class);
    target.tvOriginalAmount = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_original_amount, "field 'tvOriginalAmount'", TextView.class);
    target.tvPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_details_payment_date, "field 'tvPaymentDate'", TextView.class);
    target.tvDepositTo = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_details_deposit_to, "field 'tvDepositTo'", TextView.class);
    target.rlDepositTo = Utils.findRequiredViewAsType(source, R.id.rl_deposit_to, "field 'rlDepositTo'", RelativeLayout.class);
    target.rvAccounts = Utils.findRequiredViewAsType(source, R.id.rv_bank_deposit_details_accounts, "field 'rvAccounts'", RecyclerView.class);
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_bank_deposit_details_attachments, "field 'rvAttachments'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_details_total, "field 'tvTotal'", TextView.class);
    target.rlTags = Utils.findRequiredViewAsType(source, R.id.rl_bank_deposit_details_tags, "field 'rlTags'", RelativeLayout.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_details_tags, "field 'tvTags'", TextView.class);
    target.rlSubtotal = Utils.findRequiredViewAsType(source, R.id.rl_bank_deposit_details_subtotal, "field 'rlSubtotal'", RelativeLayout.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_details_subtotal, "field 'tvSubtotal'", TextView.class);
    target.rlTax = Utils.findRequiredViewAsType(source, R.id.rl_bank_deposit_detail_tax, "field 'rlTax'", RelativeLayout.class);
    target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_detail_tax_name, "field 'tvTaxName'", TextView.class);
    target.tvTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_detail_tax_value, "field 'tvTaxValue'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_details_memo, "field 'tvMemo'", TextView.class);
    target.rlMemo = Utils.findRequiredViewAsType(source, R.id.rl_bank_deposit_details_memo, "field 'rlMemo'", RelativeLayout.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_bank_deposit_details_load_more, "field 'btnLoadMore'", Button.class);
    target.nsDetails = Utils.findRequiredViewAsType(source, R.id.nsv_bank_deposit_details, "field 'nsDetails'", NestedScrollView.class);
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.ll_bank_deposit_details_summary, "field 'llSummary'", LinearLayout.class);
    // Bound with findRequiredView rather than the typed variant, so the field gets a plain View
    // with no class check.
    target.vSummary = Utils.findRequiredView(source, R.id.v_bank_deposit_details_summary, "field 'vSummary'");
    target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit_updated_at, "field 'tvUpdatedAt'", TextView.class);
    target.rlReconciled = Utils.findRequiredViewAsType(source, R.id.rl_reconciled, "field 'rlReconciled'", RelativeLayout.class);
    target.rlAttachments = Utils.findRequiredViewAsType(source, R.id.rl_bank_deposit_details_attachments, "field 'rlAttachments'", RelativeLayout.class);
    target.tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tvItemHeader'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // Strings are read through the source view's context, so they follow that context's locale and
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The bank_deposit string is stored in a field named backButton; the activity's own code
    // decides where it is shown.
    target.backButton = res.getString(R.string.bank_deposit);
    target.errorUnknown = res.getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    // The field is read into a local before it is cleared, so the views below can still be reached
    // through the local.
    BankDepositDetailsActivity target = this.target;
    // A second unbind() finds target null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; backButton and errorUnknown keep their string values after
    // unbind.
    target.tbBankDepositDetails = null;
    target.pbBankDepositDetails = null;
    target.srlBankDepositDetails = null;
    target.tvTransactionNo = null;
    target.tvPersonName = null;
    target.tvStatus = null;
    target.tvOriginalAmount = null;
    target.tvPaymentDate = null;
    target.tvDepositTo = null;
    target.rlDepositTo = null;
    target.rvAccounts = null;
    target.rvAttachments = null;
    target.tvTotal = null;
    target.rlTags = null;
    target.tvTags = null;
    target.rlSubtotal = null;
    target.tvSubtotal = null;
    target.rlTax = null;
    target.tvTaxName = null;
    target.tvTaxValue = null;
    target.tvMemo = null;
    target.rlMemo = null;
    target.btnLoadMore = null;
    target.nsDetails = null;
    target.llSummary = null;
    target.vSummary = null;
    target.tvUpdatedAt = null;
    target.rlReconciled = null;
    target.rlAttachments = null;
    target.tvItemHeader = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
