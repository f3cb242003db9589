/*
 * Connects the view and string fields of JournalEntryDetailsActivity to a given root view and
 * later releases them. The constructor looks up each id under source, casts it to the field's type
 * and stores it directly in the activity's fields, then reads the two bound strings from the
 * resources of source's context. unbind clears the same view fields, but the strings stay set.
 * Each binding object can be unbound only once, because it drops its target on the first call.
 */
package id.jurnal.mobile.views.journalentry.details;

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

public class JournalEntryDetailsActivity_ViewBinding implements Unbinder {
  public JournalEntryDetailsActivity target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing under source or has the wrong type,
   * and names the field in its message, so a layout that lacks any of these ids fails here rather
   * than on first use.
   */
  public JournalEntryDetailsActivity_ViewBinding(JournalEntryDetailsActivity target, View source) {
    this.target = target;

    target.pbJournalEntryDetails = Utils.findRequiredViewAsType(source,
        R.id.pb_journal_entry_details, "field 'pbJournalEntryDetails'",
        ProgressBar.class);
    target.tbJournalEntryDetails = Utils.findRequiredViewAsType(source,
        R.id.tb_journal_entry_details, "field 'tbJournalEntryDetails'",
        Toolbar.class);
    target.srlJournalEntryDetails = Utils.findRequiredViewAsType(source,
        R.id.srl_journal_entry_details, "field 'srlJournalEntryDetails'",
        SwipeRefreshLayout.class);
    target.tvTransactionNo = Utils.findRequiredViewAsType(source,
        R.id.tv_journal_entry_details_transaction_no,
        "field 'tvTransactionNo'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source,
        R.id.tv_journal_entry_details_transaction_date,
        "field 'tvTransactionDate'", TextView.class);
    target.tvTotalCredit = Utils.findRequiredViewAsType(source,
        R.id.tv_journal_entry_details_total_credit,
        "field 'tvTotalCredit'", TextView.class);
    target.tvTotalDebit = Utils.findRequiredViewAsType(source, R.id.tv_journal_entry_details_total_debit,
        "field 'tvTotalDebit'", TextView.class);
    // vSummary is a plain View field, so it is looked up without a cast.
    target.vSummary = Utils.findRequiredView(source,
        R.id.v_journal_entry_summary, "field 'vSummary'");
    target.nsvDetails = Utils.findRequiredViewAsType(source,
        R.id.nsv_journal_entry_details, "field 'nsvDetails'", NestedScrollView.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source,
        R.id.btn_journal_entry_details_load_more,
        "field 'btnLoadMore'", Button.class);
    target.rvAccounts = Utils.findRequiredViewAsType(source,
        R.id.rv_journal_entry_details_accounts,
        "field 'rvAccounts'", RecyclerView.class);
    target.rlTags = Utils.findRequiredViewAsType(source,
        R.id.rl_journal_entry_details_tags, "field 'rlTags'",
        RelativeLayout.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_journal_etnry_details_tags,
        "field 'tvTags'", TextView.class);
    target.rvAttachments = Utils.findRequiredViewAsType(source,
        R.id.rv_journal_entry_details_attachments,
        "field 'rvAttachments'", RecyclerView.class);
    target.rlAttachments = Utils.findRequiredViewAsType(source,
        R.id.rl_bank_withdrawal_details_attachments,
        "field 'rlAttachments'", RelativeLayout.class);
    target.rlMemo = Utils.findRequiredViewAsType(source,
        R.id.rl_journal_entry_details_memo,
        "field 'rlMemo'", RelativeLayout.class);
    target.tvMemo = Utils.findRequiredViewAsType(source,
        R.id.tv_journal_entry_details_memo, "field 'tvMemo'", TextView.class);
    target.tvUpdatedAt = Utils.findRequiredViewAsType(source,
        R.id.tv_journal_entry_updated_at, "field 'tvUpdatedAt'", TextView.class);
    target.rlReconciled = Utils.findRequiredViewAsType(source,
        R.id.rl_reconciled, "field 'rlReconciled'", RelativeLayout.class);
    target.tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header,
        "field 'tvItemHeader'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry,
            "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry,
            "field 'btnRetry'", Button.class);

    // The strings are resolved once at bind time from the context that source belongs to.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.backButton = res.getString(R.string.journal_entry);
    target.errorUnknown = res.getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    JournalEntryDetailsActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this object holds no reference to the activity
    // afterwards.
    this.target = null;

    // Only the view fields are nulled; backButton and errorUnknown keep their strings.
    target.pbJournalEntryDetails = null;
    target.tbJournalEntryDetails = null;
    target.srlJournalEntryDetails = null;
    target.tvTransactionNo = null;
    target.tvTransactionDate = null;
    target.tvTotalCredit = null;
    target.tvTotalDebit = null;
    target.vSummary = null;
    target.nsvDetails = null;
    target.btnLoadMore = null;
    target.rvAccounts = null;
    target.rlTags = null;
    target.tvTags = null;
    target.rvAttachments = null;
    target.rlAttachments = null;
    target.rlMemo = null;
    target.tvMemo = null;
    target.tvUpdatedAt = null;
    target.rlReconciled = null;
    target.tvItemHeader = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
